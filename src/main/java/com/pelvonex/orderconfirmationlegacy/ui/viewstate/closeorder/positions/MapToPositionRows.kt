/*
 * Turns each open position with its profit into a positions-table row, keeps the list order, and
 * shows the operation code as a badge.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.closeorder.positions

import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.PositionsTableItem
import com.pelvonex.orderconfirmationlegacy.ui.operationcode.mapper.MapToOperationCodeBadge
import com.pelvonex.trading.legacy.profit.domain.model.OpenPositionWithProfit

internal class MapToPositionRows(
    private val mapToOperationCodeBadge: MapToOperationCodeBadge
) {

    fun map(positionsWithProfit: List<OpenPositionWithProfit>): List<PositionsTableItem.PositionRow> {
        return positionsWithProfit.map {
            // When a position has no profit, both net profit and its percentage are null in the
            // row.
            PositionsTableItem.PositionRow(
                mapToOperationCodeBadge.map(it.openPosition.operationCode),
                it.openPosition.volume,
                it.openPosition.openPrice,
                it.profit?.netProfit,
                it.profit?.netProfitPercent
            )
        }
    }
}
