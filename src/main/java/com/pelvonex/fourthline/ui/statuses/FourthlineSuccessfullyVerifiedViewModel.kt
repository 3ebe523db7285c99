/*
 * Handles the verified-success screen's single event, the explore button tap, by passing the
 * shared Back direction to navigate instead of a screen-specific direction. The view model starts
 * from the stateless FourthlineSuccessfullyVerifiedState and holds no state of its own. The logger
 * and dispatcher provider are only passed on to BaseMviFlowViewModel.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class FourthlineSuccessfullyVerifiedViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) :
    BaseMviFlowViewModel<
        FourthlineSuccessfullyVerifiedState,
        FourthlineSuccessfullyVerifiedEvent,
        FourthlineSuccessfullyVerifiedEffect,
    >(dispatcherProvider, FourthlineSuccessfullyVerifiedState, logger) {
    override fun onNewEvent(event: FourthlineSuccessfullyVerifiedEvent) {
        when (event) {
            FourthlineSuccessfullyVerifiedEvent.OnExploreButtonClick -> {
                navigate(Back)
            }
        }
    }
}
