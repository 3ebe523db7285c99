/*
 * Defines one-shot MVI effects for onboarding details; ScrollDown is the only one.
 */
package com.pelvonex.eWallet.ui.onboardingDetails

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface EWalletOnboardingDetailsEffect : MviEffect {
	data object ScrollDown : EWalletOnboardingDetailsEffect
}
