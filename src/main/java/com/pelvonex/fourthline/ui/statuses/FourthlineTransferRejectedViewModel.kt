/*
 * Turns the rejected-transfer screen's events into navigation through the base class's navigate:
 * the transfer-details button goes to the toBankTransfer destination and the close tap goes to
 * actionOnly. Its state is the single FourthlineTransferRejectedState object, which this class
 * never changes.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
internal class FourthlineTransferRejectedViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) : BaseMviFlowViewModel<FourthlineTransferRejectedState, FourthlineTransferRejectedEvent, FourthlineTransferRejectedEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = FourthlineTransferRejectedState,
    logger = logger,
) {
    override fun onNewEvent(event: FourthlineTransferRejectedEvent) {
        // Any other event reaches the empty branch and does nothing.
        when (event) {
            FourthlineTransferRejectedEvent.OnTransferDetailsButtonClick -> navigate(FourthlineTransferRejectedFragmentDirections.toBankTransfer())
            FourthlineTransferRejectedEvent.OnCloseClick -> navigate(FourthlineTransferRejectedFragmentDirections.actionOnly())
            else -> {}
        }
    }
}
