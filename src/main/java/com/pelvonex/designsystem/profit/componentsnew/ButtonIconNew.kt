/*
 * Groups the style, size and state enums for an icon button under one interface that serves as a
 * namespace; Style adds GHOST_NEUTRAL values that ButtonNew.Style lacks.
 */
package com.pelvonex.designsystem.profit.componentsnew

interface ButtonIconNew {
    enum class Style {
        PRIMARY,
        SECONDARY,
        SECONDARY_DANGER,
        DANGER,
        GHOST,
        GHOST_COMPACT,
        GHOST_NEUTRAL,
        GHOST_NEUTRAL_COMPACT,
        GHOST_DANGER,
        GHOST_DANGER_COMPACT,
    }

    enum class Size {
        S,
        M,
        L,
        XL
    }

    enum class State {
        ENABLED,
        DISABLED,
        LOADING
    }
}
