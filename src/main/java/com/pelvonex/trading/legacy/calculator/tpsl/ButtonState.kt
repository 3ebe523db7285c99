/*
 * Pairs whether values were modified with whether the button is enabled.
 */
package com.pelvonex.trading.legacy.calculator.tpsl

data class ButtonState(
    val isModified: Boolean,
    val isEnabled: Boolean
)
