/*
 * Turns the page's two user events into an analytics call followed by back navigation.
 * processEvent dispatches each event to a private handler. Both handlers track their own click and
 * then set the inherited navigationEvent to Back, so confirm and back end in the same navigation
 * and differ only in what is tracked.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.learnmore.returnandlowestvalue

import android.app.Application

import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.learnmore.returnandlowestvalue.analytics.ILearnMoreReturnAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LearnMoreReturnViewModel @Inject constructor(
    private val learnMoreReturnAnalytics: ILearnMoreReturnAnalytics,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,

    ) : BaseMviViewModel<LearnMoreReturnState, LearnMoreReturnEvent, LearnMoreReturnEffect>(
    application,
    schedulersFacade,
    "LearnMoreReturnViewModel",
    LearnMoreReturnState,
    logger
) {

    private fun confirmAndGoBack() {
        learnMoreReturnAnalytics.trackConfirmClick()
        navigationEvent.value = Back
    }

    private fun goBack() {
        learnMoreReturnAnalytics.trackBackClick()
        navigationEvent.value = Back
    }

    /**
     * Entry point for UI events. It never changes state or emits effects, since the state is a
     * constant object.
     */
    fun processEvent(event: LearnMoreReturnEvent) {
        when (event) {
            LearnMoreReturnEvent.OnConfirmButtonClick -> confirmAndGoBack()
            LearnMoreReturnEvent.OnBackClick -> goBack()
        }
    }

}
