/*
 * Holds the root account's balance together with its free margin and currency string.
 */
package com.pelvonex.portfolio.domain.account.model

import java.math.BigDecimal

data class RootAccountBalance(
    val accountBalance: AccountBalance,
    val freeMargin: BigDecimal,
    val currency: String
)
