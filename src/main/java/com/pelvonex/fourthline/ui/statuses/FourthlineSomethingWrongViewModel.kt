/*
 * Turns the error screen's two events into navigation: a refresh tap passes the refresh direction
 * to the base class's navigate, and a close tap passes the close direction. The view model starts
 * from the stateless FourthlineSomethingWrongState and holds no state of its own. The logger and
 * dispatcher provider are only passed on to BaseMviFlowViewModel.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class FourthlineSomethingWrongViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) :
    BaseMviFlowViewModel<
        FourthlineSomethingWrongState,
        FourthlineSomethingWrongEvent,
        FourthlineSomethingWrongEffect,
    >(dispatcherProvider, FourthlineSomethingWrongState, logger) {
    override fun onNewEvent(event: FourthlineSomethingWrongEvent) {
        when (event) {
            FourthlineSomethingWrongEvent.OnRefreshButtonClick -> {
                navigate(FourthlineSomethingWrongFragmentDirections.toRefresh())
            }

            FourthlineSomethingWrongEvent.OnCloseClick -> {
                navigate(FourthlineSomethingWrongFragmentDirections.toClose())
            }
        }
    }
}
