package com.pelvonex.instruments.domain.instrumentlist.model

import java.math.BigDecimal

/**
 * The change of an instrument's price since the previous day's close, in percent.
 */
data class DailyChange(
    val instrumentId: String,
    val value: BigDecimal,
)
