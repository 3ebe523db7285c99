/*
 * Handles the details sheet's events by sending analytics calls. It holds no data, never changes
 * the singleton state and emits no effects itself. The base class gets the tag string, the initial
 * state and the application, schedulers and logger.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal.details

import android.app.Application
import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.ui.withdrawal.analytics.IWithdrawalAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WithdrawalDetailsViewModel @Inject constructor(
    private val analytics: IWithdrawalAnalytics,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseMviViewModel<WithdrawalDetailsState, WithdrawalDetailsEvent,
        WithdrawalDetailsEffect>(
    application,
    schedulersFacade,
    "WithdrawalDetailsViewModel",
    WithdrawalDetailsState,
    logger
) {

    /**
     * Called by the sheet on the OK tap; each event maps to exactly one tracking call.
     */
    fun onEvent(event: WithdrawalDetailsEvent) {
        when (event) {
            is WithdrawalDetailsEvent.OnOkClick -> trackOkClick()
        }
    }

    private fun trackOkClick() {
        analytics.onOk()
    }
}
