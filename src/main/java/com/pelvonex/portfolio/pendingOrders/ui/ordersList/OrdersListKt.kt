/*
 * Adds one lazy-list row per order item, showing volume, price and expiry in a table with an
 * optional buy or sell badge. Each row also has a checkbox that reports the order id back to the
 * caller. The list id is passed through so the row click handler knows which instrument list was
 * tapped.
 */
package com.pelvonex.portfolio.pendingOrders.ui.ordersList

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pelvonex.designsystem.profit.AppTheme
import com.pelvonex.designsystem.profit.components.Table
import com.pelvonex.designsystem.profit.text.ReturnValue
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.common.ui.component.PositionRow
import com.pelvonex.portfolio.common.ui.model.AggregatedItem
import com.pelvonex.portfolio.common.ui.model.AggregatedItemDetails
import com.pelvonex.xui.compose.lokaliseString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

fun LazyListScope.ordersList(
    orders: ImmutableList<AggregatedItem>,
    listId: Int,
    onChecked: (Long) -> Unit,
    onRowClick: ((listId: Int, id: Long) -> Unit)?
) {
    // Keys are built from the order id, so ids must be unique within the lazy list, since Compose
    // rejects duplicate keys at runtime.
    itemsIndexed(
        orders,
        key = { _, item ->
            "order-${item.id}"
        }
    ) { index, item ->
        val details = item.details
        // Items with non-order details still occupy a slot but draw nothing.
        if (details is AggregatedItemDetails.Order) {
            // The checkbox is disabled for orders that cannot be deleted, and without onRowClick
            // the row gets no click handler. The test tag uses the row position, not the order id.
            PositionRow(
                tableDetails = persistentListOf(
                    Table.Details(
                        text = ReturnValue.Default(value = item.volume),
                        label = lokaliseString(R.string.r20)
                    ),
                    Table.Details(
                        text = ReturnValue.Default(value = details.orderPrice),
                        label = lokaliseString(R.string.s20)
                    ),
                    Table.Details(
                        text = ReturnValue.Default(value = details.expiration),
                        label = lokaliseString(R.string.q20)
                    )
                ),
                modifier = Modifier.padding(
                    start = AppTheme.dimens.horizontalPadding,
                    end = AppTheme.dimens.horizontalPadding,
                    bottom = AppTheme.dimens.bottomPadding,
                ).testTag("PendingOrdersPositionRow$index"),
                badge = item.badgeStyle?.let { PositionRow.Badge(item.badgeText, it) },
                checkbox = PositionRow.Checkbox(
                    enabled = details.isDeleteAllowed,
                    checked = item.isChecked,
                    onCheckedChange = { onChecked(item.id) }
                ),
                onClick = onRowClick?.let { { it(listId, item.id) } }
            )
        }
    }
}
