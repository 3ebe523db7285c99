/*
 * Converts open positions and their computed profit into rows for the positions table, keeping the
 * input order.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.closeorder.positions

import com.pelvonex.trading.legacy.profit.domain.model.OpenPositionWithProfit
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.PositionsTableItem
import com.pelvonex.trading.orderconfirmation.ui.operationcode.mapper.MapToOperationCodeBadge
import javax.inject.Inject

internal class MapToPositionRows @Inject constructor(
    private val mapToOperationCodeBadge: MapToOperationCodeBadge,
) {

    fun map(positionsWithProfit: List<OpenPositionWithProfit>): List<PositionsTableItem.PositionRow> =
        positionsWithProfit.map { positionWithProfit ->
            val position = positionWithProfit.openPosition

            // Volume, open price and operation code come from the position itself. When profit has
            // not been computed, both profit columns are null rather than zero.
            PositionsTableItem.PositionRow(
                operationCodeBadge = mapToOperationCodeBadge.map(position.operationCode),
                volume = position.volume,
                openPrice = position.openPrice,
                profit = positionWithProfit.profit?.netProfit,
                profitPercentage = positionWithProfit.profit?.netProfitPercent,
            )
        }
}
