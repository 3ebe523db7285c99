/*
 * Enumerates the screen kinds a big-decimal input can belong to, plus DEFAULT.
 */
package com.pelvonex.bigdecimal.ui

enum class BigDecimalScreen {
    TAKE_PROFIT_SCREEN,
    STOP_LOSS_SCREEN,
    TRAILING_SCREEN,
    VOLUME_SCREEN,
    DEFAULT
}
