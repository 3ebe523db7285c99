/*
 * Pairs loaded funds with the account number they belong to.
 */
package com.pelvonex.savingsportfolio.data.repository.funds

import com.pelvonex.savingsportfolio.domain.model.Fund

internal data class CurrentAccountNumberWithFunds(
    val accountId: String,
    val funds: List<Fund>
)
