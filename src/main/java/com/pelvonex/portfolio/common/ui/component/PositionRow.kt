package com.pelvonex.portfolio.common.ui.component

import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.componentsnew.ButtonIconNew

sealed interface PositionRow {

    data class Badge(
        val text: String,
        val style: BadgeNew.Style,
    )

    /**
     * Only checked and the callback are required, because enabled defaults to true.
     */
    data class Checkbox(
        val enabled: Boolean = true,
        val checked: Boolean,
        val onCheckedChange: (Boolean) -> Unit,
    )

    data class CloseIcon(
        val state: ButtonIconNew.State,
        val onClick: () -> Unit,
    )
}
