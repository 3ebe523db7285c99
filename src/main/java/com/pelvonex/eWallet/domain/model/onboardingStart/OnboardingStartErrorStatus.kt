/*
 * Enumerates the overall status reported alongside an onboarding start error.
 */
package com.pelvonex.eWallet.domain.model.onboardingStart

enum class OnboardingStartErrorStatus {
    NOT_SENT,
    CLIENT_DATA_IN_VERIFICATION,
    CLIENT_DATA_INVALID,
    OTHER_ERROR,
    UNRECOGNIZED
}
