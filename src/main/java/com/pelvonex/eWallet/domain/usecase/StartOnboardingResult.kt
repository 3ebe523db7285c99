/*
 * Lists the only two outcomes StartOnboarding returns; its errors surface as exceptions, not as a
 * result case.
 */
package com.pelvonex.eWallet.domain.usecase

sealed interface StartOnboardingResult {
    data object Success : StartOnboardingResult
    data object ShouldEnable2FAFirst : StartOnboardingResult
}
