/*
 * Pairs an account number with the fund filters kept for that account.
 */
package com.pelvonex.savingsportfolio.domain.usecase.chooseyourfunds.filters

import com.pelvonex.savingsportfolio.domain.model.chooseyourfunds.Filters

internal data class CurrentAccountNumberWithFilters(
    val accountId: String,
    val filters: Filters,
)
