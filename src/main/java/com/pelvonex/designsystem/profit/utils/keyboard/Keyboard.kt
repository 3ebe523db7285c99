/*
 * Two-state value reported by rememberKeyboardState for whether the soft keyboard shows.
 */
package com.pelvonex.designsystem.profit.utils.keyboard

enum class Keyboard {
    OPENED,
    CLOSED
}
