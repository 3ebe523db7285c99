/*
 * Combines an account type and status with details, which may be null.
 */
package com.pelvonex.retirementAccount.domain.model

data class RetireAccount(
  val retirementAccountType: RetirementAccountType,
  val status: RetirementAccountStatus,
  val retireAccountDetails: RetireAccountDetails?
)
