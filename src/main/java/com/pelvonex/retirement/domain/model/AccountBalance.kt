/*
 * Immutable account balance figures, kept as BigDecimal to avoid binary rounding of amounts.
 */
package com.pelvonex.retirement.domain.model

import java.math.BigDecimal

data class AccountBalance(
    val accountValue: BigDecimal,
    val profit: BigDecimal,
    val marketValue: BigDecimal,
    val freeFunds: BigDecimal,
    val profitPercentage: BigDecimal
)
