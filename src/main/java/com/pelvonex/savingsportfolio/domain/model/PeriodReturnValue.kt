package com.pelvonex.savingsportfolio.domain.model

import java.math.BigDecimal

/**
 * The return of a portfolio over one period of the performance chart: from and to (epoch
 * milliseconds), the net profit and the time-weighted rate in percent.
 */
data class PeriodReturnValue(
    val fromDate: Long,
    val entToDate: Long,
    val netProfit: BigDecimal,
    val timeWeightedRatePercent: BigDecimal,
)
