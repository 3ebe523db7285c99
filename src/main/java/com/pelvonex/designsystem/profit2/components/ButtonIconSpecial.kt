package com.pelvonex.designsystem.profit2.components

/**
 * Declares Style only; there is no Size or State enum here.
 */
interface ButtonIconSpecial {

    /**
     * ButtonIconSpecial's styles
     */
    enum class Style {
        ADD_MONEY, WITHDRAW, TRANSFER, SETTINGS
    }
}
