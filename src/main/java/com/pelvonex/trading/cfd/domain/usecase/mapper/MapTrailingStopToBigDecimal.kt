/*
 * Extracts the pips value from a trailing stop as a plain BigDecimal. A null input gives null.
 */
package com.pelvonex.trading.cfd.domain.usecase.mapper

import javax.inject.Inject
import com.pelvonex.trading.cfd.domain.model.stoploss.TrailingStop
import java.math.BigDecimal

class MapTrailingStopToBigDecimal @Inject constructor() {

    fun toBigDecimal(trailingStop: TrailingStop?): BigDecimal? = trailingStop?.let {
        // The result is a pips amount, not a price. A new subtype would need its own case here.
        when (it) {
            is TrailingStop.Pips -> it.pips
        }
    }
}
