/*
 * Pending-order table items are either this row or the shared NotLoadedRow object.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsitem

import com.pelvonex.trading.orderconfirmation.ui.operationcode.model.OperationCodeBadge

sealed interface PendingOrdersTableItem {
    /**
     * Volume and open price are already display strings.
     */
    data class PendingOrderRow(
        val operationCodeBadge: OperationCodeBadge,
        val volume: String,
        val openPrice: String,
    ) : PendingOrdersTableItem
}
