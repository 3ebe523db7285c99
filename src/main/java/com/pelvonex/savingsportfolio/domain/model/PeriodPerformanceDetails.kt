package com.pelvonex.savingsportfolio.domain.model

import com.pelvonex.savingsportfolio.ui.savingsoverview.performance.data.PeriodLength

/**
 * A portfolio's performance over a range: the returns per period (each periodLength long), the
 * daily portfolio values and the cumulative return.
 */
data class PeriodPerformanceDetails(
    val periodReturnValues: List<PeriodReturnValue>,
    val periodLength: PeriodLength,
    val dailyPortfolioValue: List<PortfolioValue>,
    val cumulative: CumulativeValue,
)
