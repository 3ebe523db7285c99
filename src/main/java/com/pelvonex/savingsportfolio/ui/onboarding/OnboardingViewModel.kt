/*
 * Turns onboarding screen events into an analytics call followed by a navigation. The screen state
 * is the fixed OnboardingState object, so events never change it and only assign navigationEvent.
 * onEvent sends each event to a private helper. Each helper reports the click through
 * IOnboardingAnalytics, then sets a direction from OnboardingFragmentDirections.
 */
package com.pelvonex.savingsportfolio.ui.onboarding

import android.app.Application

import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.ui.onboarding.analytics.IOnboardingAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val onboardingAnalytics: IOnboardingAnalytics,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : BaseMviViewModel<OnboardingState, OnboardingEvent, OnboardingEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "OnboardingViewModel",
    initialState = OnboardingState,
    logger = logger,
) {

    private fun navigateToLearnMoreEtf() {
        onboardingAnalytics.trackLearnMoreEtfClick()
        // The click is tracked before the direction is assigned, so the analytics call runs even
        // when navigation follows at once.
        navigationEvent.value = OnboardingFragmentDirections.toLearnMoreEtf()
    }

    private fun navigateToStartSaving() {
        onboardingAnalytics.trackStartButtonClick()
        navigationEvent.value = OnboardingFragmentDirections.toStartSaving()
    }

    fun onEvent(event: OnboardingEvent) {
        when (event) {
            OnboardingEvent.OnStartSavingButtonClick -> navigateToStartSaving()
            OnboardingEvent.OnLearnMoreAboutETFClick -> navigateToLearnMoreEtf()
        }
    }
}
