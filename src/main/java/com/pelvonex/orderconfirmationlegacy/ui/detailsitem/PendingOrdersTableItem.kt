/*
 * A loaded row of the pending-orders table; the sealed interface's other case is NotLoadedRow.
 */
package com.pelvonex.orderconfirmationlegacy.ui.detailsitem

import com.pelvonex.orderconfirmationlegacy.ui.operationcode.model.OperationCodeBadge

internal sealed interface PendingOrdersTableItem {
    /**
     * Volume and open price arrive already formatted as text.
     */
    data class PendingOrderRow(
        val operationCodeBadge: OperationCodeBadge,
        val volume: String,
        val openPrice: String,
    ) : PendingOrdersTableItem
}
