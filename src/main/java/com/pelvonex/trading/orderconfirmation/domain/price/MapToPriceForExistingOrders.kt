/*
 * For existing orders, a buy takes the VWAP bid and a sell the ask; a null or other side falls
 * back to priceCenter.
 */
package com.pelvonex.trading.orderconfirmation.domain.price

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.vwap.model.VWAP
import java.math.BigDecimal
import javax.inject.Inject

class MapToPriceForExistingOrders @Inject constructor() {

    fun getPriceForExistingOrder(side: Side?, vwap: VWAP): BigDecimal {
        return when (side) {
            Side.BUY -> vwap.bidPrice
            Side.SELL -> vwap.askPrice
            else -> vwap.priceCenter
        }
    }
}
