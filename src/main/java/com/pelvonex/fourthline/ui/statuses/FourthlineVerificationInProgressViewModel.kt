/*
 * Handles events for the verification-in-progress screen, which starts from one fixed state object
 * and never replaces it. Hilt injects the logger and dispatcher provider, and both are passed with
 * that initial state to the base MVI view model. The one event handled, the explore button click,
 * navigates Back, and no effect is sent from here.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class FourthlineVerificationInProgressViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider
) : BaseMviFlowViewModel<
        FourthlineVerificationInProgressState,
        FourthlineVerificationInProgressEvent,
        FourthlineVerificationInProgressEffect>(
    dispatcherProvider,
    initialState = FourthlineVerificationInProgressState,
    logger = logger
) {
    override fun onNewEvent(event: FourthlineVerificationInProgressEvent) {
        when (event) {
            FourthlineVerificationInProgressEvent.OnExploreButtonClick -> navigate(Back)
        }
    }
}
