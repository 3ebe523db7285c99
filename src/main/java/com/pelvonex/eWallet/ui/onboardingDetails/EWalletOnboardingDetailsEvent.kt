/*
 * Defines the MVI events that onboarding details accepts: a consent tap, a tap on a consent's text
 * link, a retry, and Next and Back requests.
 */
package com.pelvonex.eWallet.ui.onboardingDetails

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.eWallet.domain.model.onboardingConsents.Payload

sealed interface EWalletOnboardingDetailsEvent : MviEvent {
	/**
	 * Carries the tapped consent in its state form, not the domain payload.
	 */
	data class ConsentClick(val consent: EWalletOnboardingDetailsState.Consent) : EWalletOnboardingDetailsEvent
	data class TextToDisplayLinkClick(val consentData: Payload.RequiredConsentAsText) : EWalletOnboardingDetailsEvent
	data object RetryClick : EWalletOnboardingDetailsEvent
	data object Next : EWalletOnboardingDetailsEvent
	data object Back : EWalletOnboardingDetailsEvent
}
