/*
 * Immutable description of one details row. The defaults give a single-line row with no action and
 * no icon, and CreateVolumeRow overrides these from RowData.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsrow.model

import com.pelvonex.designsystem.profit.icons.ProfitIcon
import com.pelvonex.designsystem.profit.text.ReturnValue

internal data class DetailsRow(
    val type: DetailsRowType,

    val font: DetailsRowFont,

    val title: String,

    val value: ReturnValue,

    val hasAction: Boolean = false,

    val lines: DetailsRowLines = DetailsRowLines.Single,

    val explanationIcon: ProfitIcon? = null,
)
