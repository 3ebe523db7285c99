/*
 * For new orders, a buy takes the VWAP ask and a sell the bid, the reverse of existing orders; a
 * null or other side uses priceCenter.
 */
package com.pelvonex.trading.orderconfirmation.domain.price

import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.instruments.domain.vwap.model.VWAP
import java.math.BigDecimal
import javax.inject.Inject

class MapToPriceForNewOrder @Inject constructor() {

    fun getPriceForNewOrder(side: Side?, vwap: VWAP): BigDecimal {
        return when (side) {
            Side.BUY -> vwap.askPrice
            Side.SELL -> vwap.bidPrice
            else -> vwap.priceCenter
        }
    }
}
