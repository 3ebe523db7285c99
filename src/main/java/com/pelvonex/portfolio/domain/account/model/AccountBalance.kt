/*
 * Pairs an account's value with its profit, both as BigDecimal amounts.
 */
package com.pelvonex.portfolio.domain.account.model

import java.math.BigDecimal

data class AccountBalance(val value: BigDecimal, val profit: BigDecimal)
