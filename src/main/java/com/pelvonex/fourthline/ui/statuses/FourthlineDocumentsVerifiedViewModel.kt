/*
 * Hilt-injected view model for the documents-verified screen. It starts from the fixed
 * FourthlineDocumentsVerifiedState and maps each event to a navigate call through
 * BaseMviFlowViewModel. The handler changes no state and sends no effect.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FourthlineDocumentsVerifiedViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider
) :
    BaseMviFlowViewModel<
            FourthlineDocumentsVerifiedState,
            FourthlineDocumentsVerifiedEvent,
            FourthlineDocumentsVerifiedEffect>(
        dispatcherProvider,
        FourthlineDocumentsVerifiedState,
        logger
    ) {

    /**
     * The when covers the sealed event type with no else branch, so a new event will not compile
     * until it gets a destination here.
     */
    override fun onNewEvent(event: FourthlineDocumentsVerifiedEvent) {
        when (event) {
            is FourthlineDocumentsVerifiedEvent.OnNextButtonClick ->
                navigate(FourthlineDocumentsVerifiedFragmentDirections.toNext())
            is FourthlineDocumentsVerifiedEvent.OnCloseClick ->
                navigate(FourthlineDocumentsVerifiedFragmentDirections.toClose())
        }
    }
}
