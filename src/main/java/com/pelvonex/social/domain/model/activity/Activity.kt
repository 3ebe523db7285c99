/*
 * Domain record pairing an investor's id, name and avatar with one trading activity element.
 */
package com.pelvonex.social.domain.model.activity

import com.pelvonex.social.domain.model.common.ActivityElement

data class Activity(
    val investorId: Long,
    val userName: String,
    val avatarUrl: String,
    val element: ActivityElement
)
