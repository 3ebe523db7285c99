package com.pelvonex.designsystem.profit2.components

interface ButtonIconAlternative {

    /**
     * ButtonIconAlternative's sizes
     */
    enum class Size {
        SMALL_400, MEDIUM_500, MEDIUM_600, LARGE_800
    }

    /**
     * ButtonIconAlternative's styles
     */
    enum class Style {
        /**
         * Ghost styles here are GHOST_LIGHT and GHOST_DARK, not ButtonIcon's compact or neutral
         * variants.
         */
        LIGHT, DARK, GHOST_LIGHT, GHOST_DARK
    }

    /**
     * ButtonIconAlternative's states
     */
    enum class State {
        ENABLED, DISABLED, LOADING
    }
}
