package com.pelvonex.eWallet.exception.onboarding

import com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartError
import com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorDetails
import com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorStatus

/**
 * Status and details are taken from errorCode at construction, and errorCode itself is not kept.
 */
class OnboardingStartException(message: String, errorCode: OnboardingStartError) : Exception(message) {
    val status: OnboardingStartErrorStatus = errorCode.status
    val details: OnboardingStartErrorDetails = errorCode.errorDetails
}
