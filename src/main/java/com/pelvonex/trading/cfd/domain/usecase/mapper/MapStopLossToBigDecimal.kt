/*
 * Extracts the price from a stop-loss value for use as a plain BigDecimal. A null input gives
 * null.
 */
package com.pelvonex.trading.cfd.domain.usecase.mapper

import javax.inject.Inject
import com.pelvonex.trading.cfd.domain.model.stoploss.StopLoss
import java.math.BigDecimal

class MapStopLossToBigDecimal @Inject constructor() {

    fun toBigDecimal(stopLossValue: StopLoss.Value?): BigDecimal? = stopLossValue?.let {
        // Price is the only branch, and the when must stay exhaustive, so a new subtype needs its
        // own case.
        when (it) {
            is StopLoss.Value.Price -> it.price
        }
    }
}
