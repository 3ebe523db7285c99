/*
 * Turns sheet events into analytics calls, with handleEvent mapping OnOkClick to trackRiskOkClick.
 * State stays the single RiskBottomSheetState object and no effects are sent, so the view model
 * only records the tap. The other constructor arguments go straight to BaseMviViewModel.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.risk

import android.app.Application

import com.pelvonex.architecture.rx.mvi.BaseMviViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.savingsportfolio.ui.chooseyourfunds.analytics.IChooseYourFundsAnalytics
import com.pelvonex.utils.schedulers.ISchedulersFacade

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
internal class RiskBottomSheetViewModel @Inject constructor(
    private val chooseYourFundsAnalytics: IChooseYourFundsAnalytics,
    application: Application,
    schedulersFacade: ISchedulersFacade,
    logger: ILogger
) : BaseMviViewModel<RiskBottomSheetState,
    RiskBottomSheetEvent,
    RiskBottomSheetEffect>(
    application = application,
    schedulersFacade = schedulersFacade,
    leakDetectorId = "RiskBottomSheetViewModel",
    initialState = RiskBottomSheetState,
    logger = logger
) {

    private fun logOkClick() =
        chooseYourFundsAnalytics.trackRiskOkClick()

    /**
     * The when covers every subtype of the sealed event type, so each new event needs its own
     * branch here.
     */
    fun handleEvent(event: RiskBottomSheetEvent) {
        when (event) {
            is RiskBottomSheetEvent.OnOkClick -> logOkClick()
        }
    }
}
