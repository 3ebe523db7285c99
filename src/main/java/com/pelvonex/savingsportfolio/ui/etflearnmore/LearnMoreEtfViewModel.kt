/*
 * Receives the button events from the ETF learn-more screen and turns each one into an analytics
 * call followed by a Back navigation. onEvent is the single entry point. The two private handlers
 * differ only in which event they record, so both buttons leave the screen the same way.
 */
package com.pelvonex.savingsportfolio.ui.etflearnmore

import android.app.Application

import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.savingsportfolio.ui.etflearnmore.analytics.ILearnMoreEtfAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class LearnMoreEtfViewModel @Inject constructor(
    private val learnMoreEtfAnalytics: ILearnMoreEtfAnalytics,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger,
) : BaseMviViewModel<LearnMoreEtfState, LearnMoreEtfEvent, LearnMoreEtfEffect>(
    application,
    schedulersFacade,
    "LearnMoreEtfViewModel",
    LearnMoreEtfState,
    logger
) {

    private fun onOkClick() {
        // Tracking runs before navigationEvent is set, so the click is recorded first and the Back
        // direction is emitted afterwards.
        learnMoreEtfAnalytics.trackOkUnderstand()
        navigationEvent.value = Back
    }

    private fun onBackClick() {
        learnMoreEtfAnalytics.trackGoBack()
        navigationEvent.value = Back
    }

    fun onEvent(event: LearnMoreEtfEvent) {
        when (event) {
            LearnMoreEtfEvent.OnOkClick -> onOkClick()
            LearnMoreEtfEvent.OnBackClick -> onBackClick()
        }
    }
}
