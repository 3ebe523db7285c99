/*
 * Position table items are either this row or the shared NotLoadedRow object.
 */
package com.pelvonex.trading.orderconfirmation.ui.detailsitem

import com.pelvonex.trading.orderconfirmation.ui.operationcode.model.OperationCodeBadge

import java.math.BigDecimal

sealed interface PositionsTableItem {
    /**
     * Unlike pending-order rows, values stay BigDecimal; both profit fields may be null.
     */
    data class PositionRow(
        val operationCodeBadge: OperationCodeBadge,
        val volume: BigDecimal,
        val openPrice: BigDecimal,
        val profit: BigDecimal?,
        val profitPercentage: BigDecimal?,
    ) : PositionsTableItem
}
