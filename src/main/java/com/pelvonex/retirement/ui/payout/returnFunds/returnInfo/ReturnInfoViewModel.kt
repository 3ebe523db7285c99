/*
 * Turns each return-info screen event into a navigation call and holds only the fieldless
 * ReturnInfoState; the base class receives the dispatcher provider and logger.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnInfo

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class ReturnInfoViewModel @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<ReturnInfoState, ReturnInfoEvent, ReturnInfoEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = ReturnInfoState,
    logger
) {
    override fun onNewEvent(event: ReturnInfoEvent) {
        when (event) {
            ReturnInfoEvent.OnContinueClick -> navigate(ReturnInfoFragmentDirections.toNextScreen())
            // Both the top bar arrow and the cancel button send this event, so they navigate back
            // the same way.
            ReturnInfoEvent.OnBackClick -> navigate(Back)
            ReturnInfoEvent.OnOpenLearnMoreClick -> navigate(ReturnInfoFragmentDirections.actionToLearnMore())
        }
    }
}
