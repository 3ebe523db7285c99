/*
 * Holds a badge's title text and its BadgeNew style as one value.
 */
package com.pelvonex.referFriend.ui.invites.personCell

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew

/**
 * Being a data class, two instances with equal title and style compare equal.
 */
internal data class BadgeAttributes(
    val title: String,
    val style: BadgeNew.Style,
)
