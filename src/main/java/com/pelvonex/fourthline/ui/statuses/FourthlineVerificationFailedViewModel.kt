/*
 * Turns the verification-failed screen's button events into navigation. The try-again event and
 * the close event each map to one action from FourthlineVerificationFailedFragmentDirections. The
 * state stays the single FourthlineVerificationFailedState object that is given to the base class.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class FourthlineVerificationFailedViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
) : BaseMviFlowViewModel<FourthlineVerificationFailedState, FourthlineVerificationFailedEvent, FourthlineVerificationFailedEffect>(
    dispatcherProvider,
    FourthlineVerificationFailedState,
    logger,
) {

    /**
     * Each handled event leads to exactly one navigate call, and no effect or state change is
     * produced here.
     */
    override fun onNewEvent(event: FourthlineVerificationFailedEvent) {
        when (event) {
            FourthlineVerificationFailedEvent.OnTryAgainButtonClick -> navigate(FourthlineVerificationFailedFragmentDirections.actionTryAgain())
            FourthlineVerificationFailedEvent.OnCloseClick -> navigate(FourthlineVerificationFailedFragmentDirections.actionClose())
        }
    }
}
