/*
 * Enumerates onboarding stages; NONE marks that no onboarding is underway.
 */
package com.pelvonex.navigationCenter.navigation.ui.direction.retirement

public enum class OnboardingInProgress {
  NONE,
  ACCOUNT_CREATION,
  ACCOUNT_TRANSFER_CREATION,
  ACCOUNT_TRANSFER_CREATED,
}
