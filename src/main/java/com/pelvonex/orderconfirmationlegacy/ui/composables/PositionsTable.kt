/*
 * Adds a positions table to a lazy list: a fixed header of four localized labels, then one item
 * per row, with a light separator under every row except the last. Unlike the pending-orders
 * table, the header does not come from the data, and the row values are numbers that are formatted
 * here. Each position line shows a badge, volume, open price, and a bold profit with a percentage
 * subtitle. A row that has not loaded shows a placeholder.
 */
package com.pelvonex.orderconfirmationlegacy.ui.composables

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
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.NotLoadedRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.PositionsTableItem
import com.pelvonex.xui.compose.lokaliseString

import com.pelvonex.localizations.R

import kotlinx.collections.immutable.persistentListOf

internal fun LazyListScope.PositionsTable(positionsTable: ConfirmationDetailsItem.Table.Positions) {
    // No rows means nothing is added, not even the header.
    if (positionsTable.rows.isEmpty()) return
    item {
        // Four labels match the four columns of a row: the badge plus three detail cells.
        LabelBar(
            persistentListOf(
                lokaliseString(R.string.s6),
                lokaliseString(R.string.t6),
                lokaliseString(R.string.q6),
                lokaliseString(R.string.p6)
            )
        )
    }
    itemsIndexed(items = positionsTable.rows) { index, item ->
        when (item) {
            is PositionsTableItem.PositionRow -> {
                PositionsTableRow(item)
            }
            NotLoadedRow -> TableRowPlaceholder()
        }

        // With rows [A, B], only A gets a separator, because B's index 1 equals lastIndex.
        if (index != positionsTable.rows.lastIndex) {
            Separator(
                SeparatorType.Light,
                modifier = Modifier.padding(vertical = AppTheme.dimens.rowPaddingVertical)
            )
        }
    }
}

@Composable
private fun PositionsTableRow(row: PositionsTableItem.PositionRow) {
    Table(
        type = Table.Type.Badge(
            text = row.operationCodeBadge.operationCodeName,
            style = row.operationCodeBadge.badgeStyle
        ),
        details = persistentListOf(
            Table.Details(
                text = ReturnValue.Default(row.volume.formatRemovingZeros(true)),
            ),
            Table.Details(
                text = ReturnValue.Default(row.openPrice.formatKeepingZeros())
            ),
            Table.Details(
                text = row.profit?.toReturnValue {
                    // Profit is formatted to two decimals inside toReturnValue; a null profit
                    // shows "-" as a default value.
                    formatWithPrecision(2)
                } ?: ReturnValue.Default("-"),
                subtitle = row.profitPercentage?.toPlainStringPercent() ?: "-${
                    lokaliseString(R.string.f5)
                }",
                isExtraBold = true
            )
        ),
    )
}
