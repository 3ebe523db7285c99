/*
 * Turns the two screen events into navigation. Close pops back to the retirement overview, passing
 * along the value read from the injected executor. Refresh follows the action-only direction. The
 * state stays the initial singleton throughout.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator.timeout

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.retirement.domain.usecase.common.GetRetirementIpaxExecutor
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class TimeoutViewModel @Inject constructor(
    private val retirementIpaxExecutor: GetRetirementIpaxExecutor,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<TimeoutState, TimeoutEvent, TimeoutEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = TimeoutState,
    logger = logger
) {
    /**
     * The executor is queried when the close event arrives, not when the view model is built.
     */
    private fun navigateToResult() {
        navigate(TimeoutFragmentDirections.popUpToRetirementOverview(retirementIpaxExecutor.getIpaxExecutor()))
    }

    private fun navigateToRefresh() {
        navigate(TimeoutFragmentDirections.actionOnly())
    }

    /**
     * Each handled event ends in navigation, and neither case updates the state.
     */
    override fun onNewEvent(event: TimeoutEvent) {
        when (event) {
            TimeoutEvent.OnCloseClick -> navigateToResult()
            TimeoutEvent.OnRefreshClick -> navigateToRefresh()
        }
    }
}
