package com.pelvonex.savingsportfolio.domain.model

import java.math.BigDecimal

/**
 * The return of a portfolio over the whole chosen range.
 */
data class CumulativeValue(
    val netProfit: BigDecimal,
    val timeWeightedRatePercent: BigDecimal,
)
