/*
 * Account id and server code, the same pair a completed onboarding status carries.
 */
package com.pelvonex.retirementAccount.domain.model

data class RetireAccountDetails(
  val retireAccountId: Int,
  val serverCode: String
)
