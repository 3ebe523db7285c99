/*
 * Declares the mapping from onboarding-start error details to the data confirmation screen's
 * initial view state.
 */
package com.pelvonex.eWallet.ui.dataConfirmation

import com.pelvonex.eWallet.domain.model.onboardingStart.OnboardingStartErrorDetails

interface IEWalletDataConfirmationViewMapper {

    fun mapToViewState(
        onboardingStartErrorDetails: OnboardingStartErrorDetails,
    ): EWalletDataConfirmationState
}
