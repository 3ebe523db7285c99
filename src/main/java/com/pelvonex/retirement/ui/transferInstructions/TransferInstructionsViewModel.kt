/*
 * Hilt view model for the instructions screen; its only state is the single
 * TransferInstructionsState object, so it only reacts to events.
 */
package com.pelvonex.retirement.ui.transferInstructions

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class TransferInstructionsViewModel @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<TransferInstructionsState, TransferInstructionsEvent, TransferInstructionsEffect>(
    dispatcherProvider,
    initialState = TransferInstructionsState,
    logger,
) {
    override fun onNewEvent(event: TransferInstructionsEvent) {
        // The button event and the close event both pass the same createAction direction to the
        // base navigate, so the two taps behave identically.
        when (event) {
            is TransferInstructionsEvent.OnButtonClick,
            is TransferInstructionsEvent.OnCloseClick -> navigate(
                TransferInstructionsFragmentDirections.createAction()
            )
        }
    }
}
