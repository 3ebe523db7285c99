package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.foundation.ProfitIcon

interface Topbar {

    enum class Size {
        COMPACT,
        FULL,
    }

    enum class Align {
        START,
        CENTER,
    }
    
    /**
     * An action icon. The defaults give an enabled secondary button without a badge.
     */
    data class Icon(
        val icon: ProfitIcon,
        val onClick: () -> Unit,
        val state: ButtonIcon.State = ButtonIcon.State.ENABLED,
        val style: ButtonIcon.Style = ButtonIcon.Style.SECONDARY,
        val badgeIndicator: BadgeIndicator.Type? = null,
    )
}
