/*
 * Carries one account's display data for the account switcher, together with its selection flag
 * and tap action.
 */
package com.pelvonex.more.ui.status

import com.pelvonex.login.domain.logindata.model.ServerType

data class AccItem(
    val serverType: ServerType,
    val number: String,
    val currency: String,
    val selected: Boolean,
    val action: () -> Unit,
    val serverTypeName: String,
    val isTrial: Boolean
)
