package com.pelvonex.savingsportfolio.domain.model

import com.pelvonex.designsystem.profit.chart.DailyReturnDomain

/**
 * A fund chosen for a portfolio with its weight in whole percent and its daily valuations, which
 * the allocation chart is drawn from.
 */
data class InstrumentWithWeight(
    val instrumentKey: InstrumentKey,
    val weight: Int,
    val dailyValuations: List<DailyReturnDomain>,
)
