package com.pelvonex.designsystem.profit2.components

/**
 * Defines design system decorative badge.
 */
internal interface BadgeDecorative {

    /**
     * Predefined color of decorative badge.
     */
    enum class Color {
        /**
         * Four of these names also appear in Avatar.Color, which adds DEFAULT and has no DISABLED.
         */
        AMARANTH,
        CRYSTAL,
        AMBER,
        AMETHYST,
        DISABLED,
    }
}
