/*
 * Holds everything needed to render one confirmation details row. The action, line layout and
 * explanation icon default to none, single-line and absent.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsrow.model

import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.text.ReturnValue

data class DetailsRow(
    val type: DetailsRowType,
    val font: DetailsRowFont,
    val title: String,
    val value: ReturnValue,
    val action: RowAction = RowAction.None,
    val lines: DetailsRowLines = DetailsRowLines.Single,
    val explanationIcon: ProfitIcon? = null,
)
