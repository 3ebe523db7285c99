package com.pelvonex.savingsportfolio.domain.model.allocation

import java.math.BigDecimal

/**
 * The smallest amount that can be invested in a portfolio, in [currency].
 */
data class MinimumInvestment(
    val currency: String,
    val amount: BigDecimal
)
