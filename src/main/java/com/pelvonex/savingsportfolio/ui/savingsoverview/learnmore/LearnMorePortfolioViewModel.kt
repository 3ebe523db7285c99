/*
 * Takes the learn-more screen's UI events and, for each one, records an analytics call and then
 * sets navigationEvent to Back. The state never changes from the singleton LearnMorePortfolioState
 * passed as initialState. Hilt supplies the analytics, application, schedulers and logger, and
 * everything except analytics is passed straight to BaseMviViewModel.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.learnmore

import android.app.Application

import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.savingsportfolio.ui.savingsoverview.learnmore.analytics.ILearnMorePortfolioAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class LearnMorePortfolioViewModel @Inject constructor(
    private val analytics: ILearnMorePortfolioAnalytics,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseMviViewModel<LearnMorePortfolioState, LearnMorePortfolioEvent, LearnMorePortfolioEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "LearnMorePortfolioViewModel",
    initialState = LearnMorePortfolioState,
    logger = logger
) {

    /**
     * The analytics call runs before the navigation value is set, so the tap is recorded before
     * the screen is asked to close.
     */
    private fun closeOnOkClick() {
        analytics.trackOkClick()
        navigationEvent.value = Back
    }

    private fun closeOnBackClick() {
        analytics.trackBackClick()
        navigationEvent.value = Back
    }

    /**
     * Both event cases lead to the same Back navigation and differ only in which analytics method
     * they call.
     */
    fun onNewEvent(event: LearnMorePortfolioEvent) {
        when (event) {
            LearnMorePortfolioEvent.OnOkClick -> closeOnOkClick()
            LearnMorePortfolioEvent.OnBackClick -> closeOnBackClick()
        }
    }
}
