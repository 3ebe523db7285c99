package com.pelvonex.designsystem.profit2.components

interface Button {

    /**
     * [Button]'s sizes
     */
    enum class Size {
        SMALL_400, MEDIUM_500, MEDIUM_600
    }

    /**
     * [Button]'s styles
     */
    enum class Style {
        /**
         * Same ten entries as ButtonIcon.Style, but a separate type, so values need explicit
         * mapping.
         */
        PRIMARY, SECONDARY, SECONDARY_DANGER, DANGER, GHOST, GHOST_COMPACT, GHOST_NEUTRAL, GHOST_NEUTRAL_COMPACT, GHOST_DANGER, GHOST_DANGER_COMPACT
    }

    /**
     * [Button]'s states
     */
    enum class State {
        ENABLED, DISABLED, LOADING
    }
}
