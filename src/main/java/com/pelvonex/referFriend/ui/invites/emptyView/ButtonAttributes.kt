/*
 * Pairs a button label with the callback run when the button is pressed.
 */
package com.pelvonex.referFriend.ui.invites.emptyView

data class ButtonAttributes(
    val title: String,
    val action: () -> Unit,
)
