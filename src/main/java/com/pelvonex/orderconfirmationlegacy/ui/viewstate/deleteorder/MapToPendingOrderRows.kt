/*
 * Converts pending orders into table rows, earliest opened first. Each row gets an operation-code
 * badge, a formatted volume and an open-price text chosen by trade type.
 */
package com.pelvonex.orderconfirmationlegacy.ui.viewstate.deleteorder

import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.formatRemovingZeros
import com.pelvonex.calculator.domain.model.PendingOrder
import com.pelvonex.calculator.domain.model.toOperationCode
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.orderconfirmationlegacy.ui.detailsitem.PendingOrdersTableItem
import com.pelvonex.orderconfirmationlegacy.ui.operationcode.mapper.MapToOperationCodeBadge
import com.pelvonex.trading.legacy.IDetermineOrderForValue
import com.pelvonex.trading.legacy.IMapToOpenPriceByTradeType
import com.pelvonex.utils.extensions.decorate

internal class MapToPendingOrderRows(
    private val mapToOpenPriceByTradeType: IMapToOpenPriceByTradeType,
    private val mapToOperationCodeBadge: MapToOperationCodeBadge,
    private val determineOrderForValue: IDetermineOrderForValue,
    private val stringFormatter: IStringFormatter,
) {
    /**
     * sortedBy returns a new ascending list, and equal openTime values keep their input order.
     * Empty input gives an empty list, with one row per order otherwise.
     */
    fun mapPendingOrders(pendingOrders: List<PendingOrder>): List<PendingOrdersTableItem> = pendingOrders.sortedBy { it.openTime }.map {
        PendingOrdersTableItem.PendingOrderRow(
            operationCodeBadge = mapToOperationCodeBadge.map(
                operationCode = it.toOperationCode(),
            ),
            volume = decorate(
                it.volume.formatRemovingZeros(
                    removeTrailingZero = true,
                ),
                // value orders show an approximate volume
                prefix = if (determineOrderForValue.isValueOrder(it)) "\u2248" else null,
            ),
            openPrice = mapToOpenPriceByTradeType.mapToOpenPrice(
                tradeType = it.tradeType,
                marketValue = stringFormatter.getString(R.string.sz),
                defaultValue = it.openPrice.formatKeepingZeros(),
            ),
        )
    }
}
