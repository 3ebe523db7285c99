package com.pelvonex.designsystem.profit2.components

/**
 * How many buttons are shown
 */
internal enum class ButtonMode {
    /**
     * Entries are ordered by button count, so each ordinal equals the count: 0, 1, 2.
     */
    NONE, BUTTON, TWO_BUTTONS
}
