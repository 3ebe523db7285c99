/*
 * Chooses a confirmation's quote price by its kind: new orders use MapToPriceForNewOrder; modify,
 * close and delete share MapToPriceForExistingOrders, which reads the opposite VWAP side.
 */
package com.pelvonex.trading.orderconfirmation.domain.price

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.trading.orderconfirmation.domain.confirmationdata.model.ConfirmationData
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Maps to appropriate price from the given [com.pelvonex.instruments.domain.vwap.model.VWAP]
 */
class MapToPrice @Inject constructor(
    private val mapToPriceForNewOrder: MapToPriceForNewOrder,
    private val mapToPriceForExistingOrders: MapToPriceForExistingOrders,
) {

    fun getPrice(side: Side, vwap: VWAP, confirmationData: ConfirmationData): BigDecimal {
        // Used as an expression without else, this when must stay exhaustive, so a new
        // ConfirmationData subtype will not compile until it is routed here.
        return when (confirmationData) {
            is ConfirmationData.New -> mapToPriceForNewOrder.getPriceForNewOrder(side, vwap)

            is ConfirmationData.Modify,
            is ConfirmationData.Close,
            is ConfirmationData.Delete,
            -> mapToPriceForExistingOrders.getPriceForExistingOrder(side, vwap)
        }
    }
}
