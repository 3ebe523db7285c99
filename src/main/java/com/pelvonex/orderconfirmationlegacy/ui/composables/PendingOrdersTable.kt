/*
 * Adds a pending-orders table to a lazy list: one header item built from the table's own headers,
 * then one item per row. Each row is drawn by PendingOrdersTableItem, either as an order line or
 * as a placeholder, with a light separator under every row except the last. The order line shows
 * an operation-code badge next to volume and open price, which arrive as ready-made strings. A
 * preview renders one sample line with fixed values.
 */
package com.pelvonex.orderconfirmationlegacy.ui.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.LabelBar
import com.pelvonex.designsystem.profit.components.Separator
import com.pelvonex.designsystem.profit.components.SeparatorType
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.ConfirmationDetailsItem
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.NotLoadedRow
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.PendingOrdersTableItem
import com.pelvonex.xui.compose.AppThemePreview

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * An empty row list returns before anything is added, so a header never shows without rows beneath
 * it.
 */
internal fun LazyListScope.PendingsOrdersTable(pendingOrdersTable: ConfirmationDetailsItem.Table.PendingOrders) {
    if (pendingOrdersTable.rows.isEmpty()) return

    item { LabelBar(pendingOrdersTable.headers) }

    // isLast compares the index with lastIndex; with three rows only index 2 is true, so only that
    // row has no separator.
    itemsIndexed(items = pendingOrdersTable.rows) { index, item ->
        PendingOrdersTableItem(
            isLast = index == pendingOrdersTable.rows.lastIndex,
            item = item
        )
    }
}

/**
 * Uses hard-coded sample text and builds Table directly, so it does not go through
 * PendingOrdersTableItem or the row types.
 */
@Composable
private fun PendingOrdersRowPreview() = AppThemePreview {
    Table(
        type = Table.Type.Badge(
            text = "Buy Limit",
            style = BadgeNew.Style.BUY
        ),
        details = listOf<Table.Details>(
            Table.Details(
                text = ReturnValue.Default("17 Nov, 3:59"),
            ),
            Table.Details(
                text = ReturnValue.Default("32,99 @ 33,10"),
            )
        ).toImmutableList()
    )
}

/**
 * The Column stacks the row content and its optional separator so that both form one lazy item.
 */
@Composable
internal fun PendingOrdersTableItem(
    isLast: Boolean,
    item: PendingOrdersTableItem,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier
) {
    when (item) {
        is PendingOrdersTableItem.PendingOrderRow -> {
            // Volume and open price are used as given, with no formatting here; both get the same
            // vertical row padding as the separator.
            Table(
                type = Table.Type.Badge(
                    text = item.operationCodeBadge.operationCodeName,
                    style = item.operationCodeBadge.badgeStyle
                ),
                details = persistentListOf(
                    Table.Details(text = ReturnValue.Default(item.volume)),
                    Table.Details(text = ReturnValue.Default(item.openPrice))
                ),
                modifier = Modifier.padding(vertical = AppTheme.dimens.rowPaddingVertical)
            )
        }

        // A row that has not loaded yet keeps its place in the list as a placeholder, and it still
        // gets a separator unless it is last.
        NotLoadedRow -> TableRowPlaceholder()
    }

    if (!isLast) {
        Separator(
            SeparatorType.Light,
            modifier = Modifier.padding(vertical = AppTheme.dimens.rowPaddingVertical)
        )
    }
}
