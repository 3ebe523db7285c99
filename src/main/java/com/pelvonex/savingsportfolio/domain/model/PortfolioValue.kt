/*
 * Pairs a portfolio's BigDecimal value with a date held as a Long.
 */
package com.pelvonex.savingsportfolio.domain.model

import java.math.BigDecimal

data class PortfolioValue(
    val date: Long,
    val portfolioValue: BigDecimal
)
