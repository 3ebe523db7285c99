/*
 * Handles the technical problems screen's events on top of the shared MVI base class, with the
 * fixed state object as its initial state. The close event becomes a navigate call with the close
 * direction. The logger and dispatcher provider are passed to the base class unchanged.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class FourthlineTechnicalProblemsViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) : BaseMviFlowViewModel<
        FourthlineTechnicalProblemsState,
        FourthlineTechnicalProblemsEvent,
        FourthlineTechnicalProblemsEffect>(
            dispatcherProvider = dispatcherProvider,
            initialState = FourthlineTechnicalProblemsState,
            logger = logger,
        ) {

    override fun onNewEvent(event: FourthlineTechnicalProblemsEvent) {
        // This when covers every case of the sealed event type, so a newly added event fails to
        // compile until it is handled here.
        when (event) {
            FourthlineTechnicalProblemsEvent.OnRefreshButtonClick -> {}
            FourthlineTechnicalProblemsEvent.OnCloseClick -> navigate(
                FourthlineTechnicalProblemsFragmentDirections.closeAction(),
            )
        }
    }
}
