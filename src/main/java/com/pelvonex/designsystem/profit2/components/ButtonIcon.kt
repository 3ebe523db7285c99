/*
 * Declares ButtonIcon's option enums: four sizes, ten styles and three states. BlockPromo uses
 * SMALL_400 with GHOST_NEUTRAL_COMPACT and switches between ENABLED and DISABLED.
 */
package com.pelvonex.designsystem.profit2.components

interface ButtonIcon {

    /**
     * ButtonIcon's sizes
     */
    enum class Size {
        SMALL_400, MEDIUM_500, MEDIUM_600, LARGE_800
    }

    /**
     * ButtonIcon's styles
     */
    enum class Style {
        PRIMARY, SECONDARY, SECONDARY_DANGER, DANGER, GHOST, GHOST_COMPACT, GHOST_NEUTRAL, GHOST_NEUTRAL_COMPACT, GHOST_DANGER, GHOST_DANGER_COMPACT
    }

    /**
     * ButtonIcon's states
     */
    enum class State {
        ENABLED, DISABLED, LOADING
    }
}
