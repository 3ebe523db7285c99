/*
 * Extracts the price from a take-profit for use as a plain BigDecimal. A null input gives null.
 */
package com.pelvonex.trading.cfd.domain.usecase.mapper

import javax.inject.Inject
import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit
import java.math.BigDecimal

class MapTakeProfitToBigDecimal @Inject constructor() {

    fun toBigDecimal(takeProfit: TakeProfit?): BigDecimal? = takeProfit?.let {
        // TakeProfit.Price is the only branch. A new subtype would need a case here before this
        // compiles.
        when (it) {
            is TakeProfit.Price -> it.price
        }
    }
}
