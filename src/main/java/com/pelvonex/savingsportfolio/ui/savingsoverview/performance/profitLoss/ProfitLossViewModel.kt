/*
 * View model for the profit/loss screen, built by Hilt. It starts from the single ProfitLossState
 * object and answers events only by sending analytics. processEvent maps OnOkClick to
 * trackProfitLossOkClicked, and no state change or effect follows.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.performance.profitLoss

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.ui.savingsoverview.analytics.ISavingsOverviewAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class ProfitLossViewModel @Inject constructor(
    private val analytics: ISavingsOverviewAnalytics,
    application: Application,
    logger: ILogger,
    schedulersFacade: ISchedulersFacade
) : BaseMviViewModel<ProfitLossState, ProfitLossEvent, ProfitLossEffect>(
    application,
    schedulersFacade,
    "ProfitLossViewModel",
    ProfitLossState,
    logger
) {
    /**
     * Because this when is an expression over a sealed class, adding a new ProfitLossEvent will
     * not compile until a branch for it is added here.
     */
    fun processEvent(event: ProfitLossEvent) = when (event) {
        ProfitLossEvent.OnOkClick -> trackOkClick()
    }

    private fun trackOkClick() {
        analytics.trackProfitLossOkClicked()
    }
}
