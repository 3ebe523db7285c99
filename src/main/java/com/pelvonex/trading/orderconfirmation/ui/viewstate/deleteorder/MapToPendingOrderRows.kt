/*
 * Turns pending orders into rows for the delete confirmation table, ordered from the earliest open
 * time. Each row has a badge for the operation code, a display price and a display volume.
 */
package com.pelvonex.trading.orderconfirmation.ui.viewstate.deleteorder

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.model.toOperationCode
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.trading.legacy.IDetermineOrderForValue
import com.pelvonex.trading.legacy.IMapToOpenPriceByTradeType
import com.pelvonex.trading.orderconfirmation.ui.detailsitem.PendingOrdersTableItem
import com.pelvonex.trading.orderconfirmation.ui.operationcode.mapper.MapToOperationCodeBadge
import com.pelvonex.utils.extensions.decorate
import javax.inject.Inject

internal class MapToPendingOrderRows @Inject constructor(
    private val mapToOpenPriceByTradeType: IMapToOpenPriceByTradeType,
    private val mapToOperationCodeBadge: MapToOperationCodeBadge,
    private val determineOrderForValue: IDetermineOrderForValue,
    private val stringFormatter: IStringFormatter,
) {

    /**
     * sortedBy is stable, so orders with the same open time keep their input order. The open-price
     * helper receives both a localized market label and the price formatted with trailing zeros
     * kept, and picks one by trade type. Volume is formatted with trailing zeros removed and gets
     * the prefix "≈" only when the order counts as a value order; otherwise no prefix is passed.
     */
    fun map(pendingOrders: List<PendingOrder>): List<PendingOrdersTableItem.PendingOrderRow> =
        pendingOrders.sortedBy { it.openTime }.map { pendingOrder ->
            PendingOrdersTableItem.PendingOrderRow(
                operationCodeBadge = mapToOperationCodeBadge.map(pendingOrder.toOperationCode()),
                openPrice = mapToOpenPriceByTradeType.mapToOpenPrice(
                    tradeType = pendingOrder.tradeType,
                    marketValue = stringFormatter.getString(R.string.sz),
                    defaultValue = pendingOrder.openPrice.formatKeepingZeros(),
                ),
                volume = decorate(
                    pendingOrder.volume.formatRemovingZeros(true),
                    prefix = if (determineOrderForValue.isValueOrder(pendingOrder)) "≈" else null,
                ),
            )
        }
}
