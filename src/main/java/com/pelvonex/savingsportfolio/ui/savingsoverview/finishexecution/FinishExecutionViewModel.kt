/*
 * Handles finish-execution events by forwarding the OK click to analytics while keeping a fixed
 * state object. The bottom sheet calls onEvent just before it dismisses itself.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.finishexecution

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class FinishExecutionViewModel @Inject constructor(
    private val analytics: ISavingsOverviewAnalytics,
    application: Application,
    logger: ILogger,
    schedulersFacade: ISchedulersFacade,
) : BaseMviViewModel<FinishExecutionState, FinishExecutionEvent, FinishExecutionEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "FinishExecutionViewModel",
    initialState = FinishExecutionState,
    logger = logger,
) {

    private fun onOkClick() {
        analytics.trackFinishExecutionOkClick()
    }

    /**
     * OnOkClick is the sealed class's only subtype, so every event reaching here takes this branch
     * and makes one tracking call.
     */
    fun onEvent(event: FinishExecutionEvent) {
        if (event == FinishExecutionEvent.OnOkClick) {
            onOkClick()
        }
    }
}
