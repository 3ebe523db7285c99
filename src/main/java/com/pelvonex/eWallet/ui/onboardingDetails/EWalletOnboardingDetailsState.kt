/*
 * Holds the onboarding-details screen state as one immutable value: the loading result for
 * currency accounts and for consents, the phase of the start-onboarding request, and whether a
 * failure is shown. The defaults describe a screen that has just opened, with both loads pending
 * and no request sent.
 */
package com.pelvonex.eWallet.ui.onboardingDetails

import kotlinx.collections.immutable.ImmutableList
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.eWallet.domain.model.onboardingConsents.RequiredConsent
import com.pelvonex.utils.coroutines.Resource

data class EWalletOnboardingDetailsState(
    val currencyAccounts: Resource<ImmutableList<String>> = Resource.Loading,
    val requiredConsentsResource: Resource<ImmutableList<Consent>> = Resource.Loading,
    val onboardingStartRequestState: OnboardingStartRequestState = OnboardingStartRequestState.NotSent,
    val showOnboardingFailure: Boolean = false
) : MviState {
    data class Consent(
        val consentData: RequiredConsent,
        val isGiven: Boolean,
        val isError: Boolean
    )

    sealed interface OnboardingStartRequestState {
        data object Loading : OnboardingStartRequestState
        data object Error : OnboardingStartRequestState
        data object NotSent : OnboardingStartRequestState
    }
}
