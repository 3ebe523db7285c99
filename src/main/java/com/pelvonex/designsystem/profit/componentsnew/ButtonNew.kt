package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.icons.ProfitIcon

interface ButtonNew {
    enum class Style {
        PRIMARY,
        SECONDARY,
        SECONDARY_DANGER,
        DANGER,
        GHOST,
        GHOST_COMPACT,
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

    /**
     * None carries no icon. Start or End carries exactly one, so a button never holds icons on
     * both sides.
     */
    sealed class IconMode {
        data object None : IconMode()
        data class Start(val icon: ProfitIcon) : IconMode()
        data class End(val icon: ProfitIcon) : IconMode()
    }
}
