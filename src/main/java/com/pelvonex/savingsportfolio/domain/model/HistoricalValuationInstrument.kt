package com.pelvonex.savingsportfolio.domain.model

import com.pelvonex.designsystem.profit.chart.DailyReturnDomain

/**
 * The daily valuations of one fund.
 */
data class HistoricalValuationInstrument(
    val ticker: String,
    val dailyTickerValuationList: List<DailyReturnDomain>,
)
