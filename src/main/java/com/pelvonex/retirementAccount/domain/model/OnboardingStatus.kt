/*
 * Onboarding outcomes: completed with an account id and server code, pending agreement, pending
 * open, or failed. The interface is not sealed, so a when over it needs an else branch.
 */
package com.pelvonex.retirementAccount.domain.model

interface OnboardingStatus {
  data class Completed(
    val retireAccountId: Int,
    val serverCode: String
  ) : OnboardingStatus

  data object PendingCRMAgreement : OnboardingStatus

  data object PendingOpen : OnboardingStatus

  data object Failed : OnboardingStatus
}
