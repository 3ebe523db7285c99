/*
 * Pairs an account number with the risk range chosen for that account.
 */
package com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.filters

internal data class CurrentAccountNumberWithRiskRange(
    val accountId: String,
    val riskRange: IntRange,
)
