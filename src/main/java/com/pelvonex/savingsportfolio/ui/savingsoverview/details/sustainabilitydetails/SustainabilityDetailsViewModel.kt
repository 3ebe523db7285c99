/*
 * Handles events from the sustainability details screen by turning an OK click into a single
 * analytics call. Its state is a fixed object, so handling an event never changes what the screen
 * shows.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.details.sustainabilitydetails

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies all constructor arguments; only analytics is kept, and the rest go to the MVI base
 * class.
 */
@HiltViewModel
internal class SustainabilityDetailsViewModel @Inject constructor(
    private val analytics: ISavingsOverviewAnalytics,
    application: Application,
    logger: ILogger,
    schedulersFacade: ISchedulersFacade,
) : BaseMviViewModel<SustainabilityDetailsState, SustainabilityDetailsEvent, SustainabilityDetailsEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "SustainabilityDetailsViewModel",
    initialState = SustainabilityDetailsState,
    logger = logger,
) {

    private fun onOkClick() {
        analytics.trackSustainabilityDetailsOkClick()
    }

    /**
     * Compares the event by equality against OnOkClick; any other event falls through and does
     * nothing, so a new event type needs its own branch here.
     */
    fun onEvent(event: SustainabilityDetailsEvent) {
        if (event == SustainabilityDetailsEvent.OnOkClick) {
            onOkClick()
        }
    }
}
