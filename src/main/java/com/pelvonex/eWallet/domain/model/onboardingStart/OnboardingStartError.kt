/*
 * Pairs the overall onboarding start status with the details of which data failed.
 */
package com.pelvonex.eWallet.domain.model.onboardingStart

data class OnboardingStartError(
    val status: OnboardingStartErrorStatus,
    val errorDetails: OnboardingStartErrorDetails
)
