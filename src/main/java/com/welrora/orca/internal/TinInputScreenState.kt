/*
 * Immutable state for the TIN input screen: title, input field, hint and two buttons.
 */
package com.welrora.orca.internal

internal data class TinInputScreenState(
    val title: TextResource,
    val input: FieldState,
    val hint: TextResource,
    val primaryButtonState: ButtonState2,
    val secondaryButtonState: ButtonState2,
) : ScreenState2 {
    /**
     * Prints as State(...) rather than the class name.
     */
    override fun toString(): String =
        "State(title=$title, input=$input, hint=$hint, primaryButtonState=$primaryButtonState" +
            ", secondaryButtonState=$secondaryButtonState)"
}
