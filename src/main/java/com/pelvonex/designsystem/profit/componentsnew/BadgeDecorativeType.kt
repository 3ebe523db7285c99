package com.pelvonex.designsystem.profit.componentsnew

/**
 * Types of the BadgeDecorative composable: the decorative colour families it can be drawn in.
 */
interface BadgeDecorative {
    enum class Color {
        AMARANTH,
        CRYSTAL,
        AMBER,
        AMETHYST,
        GRAVEL,
    }
}
