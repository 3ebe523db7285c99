package com.pelvonex.trading.cfd.domain.usecase.mapper

import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import java.math.BigDecimal

internal class MapStopLossToBigDecimal {

    /**
     * Null in gives null out. Price is the only variant matched, so no else branch is needed.
     */
    fun toBigDecimal(stopLossValue: StopLoss.Value?): BigDecimal? = stopLossValue?.let {
        when (it) {
            is StopLoss.Value.Price -> it.price
        }
    }
}
