/*
 * Models the leading slot of a toolbar as either nothing or a single clickable icon;
 * createBackIcon builds the icon case from ProfitIcons.Back.
 */
package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.icons.ProfitIcons

@Deprecated("")
sealed class ToolbarLeading {
    object None : ToolbarLeading()

    data class SingleIcon(val icon: ProfitIcon, val iconClick: () -> Unit) : ToolbarLeading()

    companion object {
        fun createBackIcon(backClick: () -> Unit) = SingleIcon(
            ProfitIcons.Back.icon, backClick
        )
    }
}
