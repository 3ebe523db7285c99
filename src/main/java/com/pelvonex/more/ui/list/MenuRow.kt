/*
 * Holds one More-menu entry (icon resource, title, tap action, badge), visible with a blank badge
 * unless told otherwise.
 */
package com.pelvonex.more.ui.list

import com.pelvonex.referFriendCommon.badge.MenuMoreBadge

class MenuRow(
    val visible: Boolean = true,
    val icon: Int,
    val title: String,
    val action: () -> Unit,
    val badge: MenuMoreBadge = MenuMoreBadge.BLANK
)
