/*
 * Holds a button's label and whether it can be pressed.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.model


data class ButtonState(
    val text: String,
    val enabled: Boolean,
)
