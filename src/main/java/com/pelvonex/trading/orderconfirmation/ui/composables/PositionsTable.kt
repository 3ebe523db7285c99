/*
 * Adds the open-positions section to a lazy list: a label bar with four fixed localized headings,
 * then one lazy item per table entry, each drawn as a placeholder or as a badge row with volume,
 * open price and profit cells. Unlike the pending-orders table, the headings come from string
 * resources rather than the section model, and the separator check sits inline in the itemsIndexed
 * lambda. Missing profit data is shown with dash fallbacks instead of being skipped.
 */
package com.pelvonex.trading.orderconfirmation.ui.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.toPlainStringPercent
import com.pelvonex.bigdecimal.domain.ext.toReturnValue
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.LabelBar
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.NotLoadedRow
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.PositionsTableItem
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.persistentListOf

internal fun LazyListScope.PositionsTable(positionsTable: ConfirmationDetailsItem.Table.Positions) {
    // With no entries the section adds nothing, not even the label bar.
    if (positionsTable.tableItems.isEmpty()) return
    item {
        LabelBar(
            persistentListOf(
                lokaliseString(R.string.s6),
                lokaliseString(R.string.t6),
                lokaliseString(R.string.q6),
                lokaliseString(R.string.p6),
            )
        )
    }
    itemsIndexed(positionsTable.tableItems) { index, item ->
        when (item) {
            NotLoadedRow -> TableRowPlaceholder()
            is PositionsTableItem.PositionRow -> PositionsTableRow(
                row = item,
            )

            else -> Unit
        }
        // The last row is drawn without a separator below it
        if (index != positionsTable.tableItems.lastIndex) {
            Separator(SeparatorType.Light, Modifier.padding(vertical = AppTheme.dimens.rowPaddingVertical))
        }
    }
}

@Composable
private fun PositionsTableRow(row: PositionsTableItem.PositionRow) {
    Table(
        type = Table.Type.Badge(row.operationCodeBadge.operationCodeName, row.operationCodeBadge.badgeStyle),
        details = persistentListOf(
            Table.Details(text = ReturnValue.Default(row.volume.formatRemovingZeros(true))),
            Table.Details(text = ReturnValue.Default(row.openPrice.formatKeepingZeros())),
            Table.Details(
                text = row.profit?.toReturnValue {
                    formatWithPrecision(2)
                } ?: ReturnValue.Default("-"),
                subtitle = row.profitPercentage?.toPlainStringPercent()
                    ?: ("-" + lokaliseString(R.string.notAvailable)),
                isExtraBold = true,
            ),
        ),

    )
}
