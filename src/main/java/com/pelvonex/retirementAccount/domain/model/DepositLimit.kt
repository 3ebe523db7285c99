/*
 * Holds maximum, used and remaining deposit amounts as BigDecimal, with a currency string.
 */
package com.pelvonex.retirementAccount.domain.model

import java.math.BigDecimal

data class DepositLimit(
  val max: BigDecimal,
  val used: BigDecimal,
  val remaining: BigDecimal,
  val currency: String
)
