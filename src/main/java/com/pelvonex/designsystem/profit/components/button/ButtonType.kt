package com.pelvonex.designsystem.profit.components.button

/**
 * PRIMARY and SPECIAL are filled, SECONDARY has a border, GHOST has neither.
 */
@Deprecated("")
enum class ButtonType {
    PRIMARY,
    SECONDARY,
    GHOST,
    SPECIAL
}
