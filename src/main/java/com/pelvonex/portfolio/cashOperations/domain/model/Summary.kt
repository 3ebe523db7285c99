/*
 * Pairs a net profit amount, kept as BigDecimal for exact decimal arithmetic, with a currency
 * string.
 */
package com.pelvonex.portfolio.cashOperations.domain.model

import java.math.BigDecimal

data class Summary(
    val netProfit: BigDecimal,
    val currency: String,
)
