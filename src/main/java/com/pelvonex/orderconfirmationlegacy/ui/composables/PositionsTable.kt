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

fun LazyListScope.PositionsTable(positionsTable: ConfirmationDetailsItem.Table.Positions) {
    // An empty table emits nothing, including the localized "positions" title bar.
    if (positionsTable.rows.isEmpty()) return
    item {
        LabelBar(text = lokaliseString(R.string.positions))
    }
    itemsIndexed(items = positionsTable.rows) { index, item ->
        when (item) {
            is PositionsTableItem.PositionRow -> {
                PositionsTableRow(item)
            }
            NotLoadedRow -> TableRowPlaceholder()
        }

        // The separator is drawn inside the same lazy item as its row, so the two scroll and
        // recompose together. The last row gets none.
        if (index != positionsTable.rows.lastIndex) {
            Separator(
                SeparatorType.Light,
                modifier = Modifier.padding(vertical = AppTheme.dimens.rowVerticalPadding)
            )
        }
    }
}

@Composable
private fun PositionsTableRow(row: PositionsTableItem.PositionRow) {
    // Missing values fall back to "-". A null balance ratio shows "-" as the value, and a null
    // percentage shows "-" joined directly to the localized f5 string as the label.
    Table(
        type = Table.Type.Badge(
            text = row.badgeInfo.text,
            style = row.badgeInfo.style
        ),
        details = persistentListOf(
            Table.Details(
                text = ReturnValue.Default(row.profit.formatRemovingZeros(true)),
            ),
            Table.Details(
                text = ReturnValue.Default(row.amount.formatKeepingZeros())
            ),
            Table.Details(
                text = row.balanceRatio?.toReturnValue {
                    // The balance ratio is shown with exactly two decimal places.
                    formatWithPrecision(2)
                } ?: ReturnValue.Default("-"),
                label = row.percentage?.toPlainStringPercent() ?: "-${
                    lokaliseString(R.string.f5)
                }",
                extraBold = true
            )
        ),
    )
}
