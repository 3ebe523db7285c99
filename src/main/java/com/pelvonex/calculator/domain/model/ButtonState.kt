package com.pelvonex.calculator.domain.model

/**
 * One trade button of the order ticket: its kind and whether it can be pressed.
 */
data class ButtonState(
    val type: ButtonType,
    val isEnabled: Boolean,
)
