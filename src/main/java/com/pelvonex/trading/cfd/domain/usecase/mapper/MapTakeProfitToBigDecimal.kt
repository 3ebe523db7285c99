package com.pelvonex.trading.cfd.domain.usecase.mapper

import com.pelvonex.trading.cfd.domain.model.takeprofit.TakeProfit
import java.math.BigDecimal

internal class MapTakeProfitToBigDecimal {

    /**
     * Null in gives null out. Only TakeProfit.Price is matched, with no else branch.
     */
    fun toBigDecimal(takeProfit: TakeProfit?): BigDecimal? = takeProfit?.let {
        when (it) {
            is TakeProfit.Price -> it.price
        }
    }
}
