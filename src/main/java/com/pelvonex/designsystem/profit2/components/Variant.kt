/*
 * Declares a file-private enum of four constants: DEFAULT, BUTTON, TWO_BUTTONS and LINK.
 */
package com.pelvonex.designsystem.profit2.components

private enum class Variant {
    DEFAULT,
    BUTTON,
    TWO_BUTTONS,
    LINK
}
