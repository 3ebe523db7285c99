/*
 * Declares the alternative button's options as enums: three sizes, light or dark style, and
 * enabled, disabled or loading state.
 */
package com.pelvonex.designsystem.profit2.components

interface ButtonAlternative {

    /**
     * ButtonAlternative's sizes
     */
    enum class Size {
        SMALL_400, MEDIUM_500, MEDIUM_600
    }

    /**
     * ButtonAlternative's styles
     */
    enum class Style {
        LIGHT, DARK
    }

    /**
     * ButtonAlternative's states
     */
    enum class State {
        ENABLED, DISABLED, LOADING
    }
}
