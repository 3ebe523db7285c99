/*
 * Renders the pending-orders section of a confirmation list. A LazyListScope extension adds a
 * label bar and one lazy item per table entry. Each entry is drawn by PendingOrdersTableItem as
 * either a loading placeholder or a badge row with two detail cells. The caller passes isLast,
 * which the extension derives from the entry's index, so the item knows whether to draw its
 * trailing separator.
 */
package com.pelvonex.trading.orderconfirmation.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.LabelBar
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.NotLoadedRow
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.PendingOrdersTableItem
import com.pelvonex.trading.orderconfirmation.ui.operationcode.model.OperationCodeBadge
import com.pelvonex.xui.compose.AppThemePreview
import kotlinx.collections.immutable.persistentListOf

@Composable
@Preview
private fun PendingOrdersRowPreview() {
    AppThemePreview {
        // Builds sample rows whose volume and open price carry the index, so the three previewed
        // rows differ visibly while sharing one badge.
        fun pendingOrderRow(index: Int): PendingOrdersTableItem.PendingOrderRow {
            return PendingOrdersTableItem.PendingOrderRow(
                operationCodeBadge = OperationCodeBadge(
                    badgeStyle = BadgeNew.Style.LOSS,
                    operationCodeName = "BUY LIMIT",
                ),
                volume = "1 ${index}",
                openPrice = "9009 ${index}",
            )
        }
        Column {
            PendingOrdersTableItem(isLast = false, item = pendingOrderRow(1))
            PendingOrdersTableItem(isLast = false, item = pendingOrderRow(2))
            // Only this third row passes isLast = true, so the preview shows two separators, not
            // three.
            PendingOrdersTableItem(isLast = true, item = pendingOrderRow(3))
        }
    }
}

@Composable
internal fun PendingOrdersTableItem(isLast: Boolean, item: PendingOrdersTableItem, modifier: Modifier = Modifier) {
    Column(modifier) {
        // Entries that are neither a placeholder nor a pending-order row fall to the else branch
        // and draw nothing, though the separator below is still added when isLast is false.
        when (item) {
            NotLoadedRow -> TableRowPlaceholder()
            is PendingOrdersTableItem.PendingOrderRow -> Table(
                type = Table.Type.Badge(item.operationCodeBadge.operationCodeName, item.operationCodeBadge.badgeStyle),
                details = persistentListOf(
                    Table.Details(text = ReturnValue.Default(item.volume)),
                    Table.Details(text = ReturnValue.Default(item.openPrice)),
                ),
                modifier = Modifier.padding(vertical = AppTheme.dimens.rowPaddingVertical),
            )

            else -> Unit
        }
        // The last row is drawn without a separator below it
        if (isLast.not()) {
            Separator(SeparatorType.Light, Modifier.padding(vertical = AppTheme.dimens.rowPaddingVertical))
        }
    }
}

internal fun LazyListScope.PendingsOrdersTable(pendingOrdersTable: ConfirmationDetailsItem.Table.PendingOrders) {
    // An empty list returns before adding any item, so neither the label bar nor any row appears
    // for this section.
    if (pendingOrdersTable.tableItems.isEmpty()) return
    item {
        LabelBar(pendingOrdersTable.labels)
    }
    // isLast is true only for the final index; with three entries, indices 0 and 1 get separators
    // and index 2 does not.
    itemsIndexed(pendingOrdersTable.tableItems) { index, item ->
        PendingOrdersTableItem(
            item = item,
            isLast = index == pendingOrdersTable.tableItems.lastIndex,
        )
    }
}
