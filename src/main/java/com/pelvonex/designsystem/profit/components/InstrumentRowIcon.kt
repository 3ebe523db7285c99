package com.pelvonex.designsystem.profit.components

import com.pelvonex.designsystem.profit.icons.ProfitIcon

/**
 * Trailing icon for an instrument row.
 *
 * @param icon The trailing icon.
 * @param onClick Trailing action.
 */
data class InstrumentRowIcon(
    val icon: ProfitIcon,
    val onClick: () -> Unit,
)
