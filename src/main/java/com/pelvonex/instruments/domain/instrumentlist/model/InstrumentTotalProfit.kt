package com.pelvonex.instruments.domain.instrumentlist.model

import java.math.BigDecimal

/**
 * The summed profit of the open positions on one instrument; null while nothing is open.
 */
data class InstrumentTotalProfit(
    val instrumentId: String,
    val profit: BigDecimal?,
)
