package com.pelvonex.eWallet.exception.onboarding

import com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartError
import com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorDetails
import com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorStatus

/**
 * Status and details are taken from error at construction, and error itself is not kept.
 */
class OnboardingStartException(message: String, error: OnboardingStartError) : Exception(message) {
    val status: OnboardingStartErrorStatus = error.status
    val details: OnboardingStartErrorDetails = error.errorDetails
}
