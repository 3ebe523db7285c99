package com.pelvonex.orderconfirmationlegacy.domain.price

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.orderconfirmationlegacy.domain.confirmationdata.model.ConfirmationData
import com.pelvonex.trading.orderconfirmation.domain.price.MapToPriceForExistingOrders
import com.pelvonex.trading.orderconfirmation.domain.price.MapToPriceForNewOrder
import java.math.BigDecimal

/**
 * The shown price from the VWAP: a new order reads the side it opens on, an existing order the
 * side it closes on.
 */
internal class MapToPrice(
    private val mapToPriceForNewOrder: MapToPriceForNewOrder,
    private val mapToPriceForExistingOrders: MapToPriceForExistingOrders,
) {
    operator fun invoke(side: Side, vwap: VWAP, confirmationData: ConfirmationData): BigDecimal =
        when (confirmationData) {
            is ConfirmationData.New -> mapToPriceForNewOrder.getPriceForNewOrder(side, vwap)
            is ConfirmationData.Modify,
            is ConfirmationData.Close,
            is ConfirmationData.Delete,
            -> mapToPriceForExistingOrders.getPriceForExistingOrder(side, vwap)
        }
}
