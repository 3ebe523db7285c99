/*
 * Pairs a label with a click handler for the optional secondary button.
 */
package com.pelvonex.referFriend.ui.error

data class SubButton(
    val title: String,
    val action: () -> Unit
)
