/*
 * Tags one AccountBalance with the AccountType of its sub-account.
 */
package com.pelvonex.portfolio.domain.account.model

data class SubAccountBalance(
    val accountType: AccountType,
    val accountBalance: AccountBalance
)
