/*
 * Turns each PlanValueEvent into an analytics call; this view model keeps no state beyond the
 * single PlanValueState object handed to its base class.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.planValue

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlanValueViewModel @Inject constructor(
    private val analytics: ISavingsOverviewAnalytics,
    application: Application,
    logger: ILogger,
    schedulersFacade: ISchedulersFacade,
    ) : BaseMviViewModel<PlanValueState, PlanValueEvent, PlanValueEffect>(
    application,
    schedulersFacade,
    "PlanValueViewModel",
    PlanValueState,
    logger,
) {

    fun handleEvent(event: PlanValueEvent) {
        when (event) {
            // The when covers every case of the sealed class, so a new event type must be mapped
            // here before the code compiles.
            PlanValueEvent.OnOkClick -> trackOkClick()
        }
    }

    private fun trackOkClick() {
        analytics.trackPlanValueOkClicked()
    }
}
