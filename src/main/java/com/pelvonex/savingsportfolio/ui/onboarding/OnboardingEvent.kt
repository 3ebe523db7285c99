/*
 * Defines the two onboarding user actions: the start-saving button click and the
 * learn-more-about-ETF click.
 */
package com.pelvonex.savingsportfolio.ui.onboarding

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class OnboardingEvent: MviEvent {
    data object OnStartSavingButtonClick : OnboardingEvent()
    data object OnLearnMoreAboutETFClick : OnboardingEvent()
}
