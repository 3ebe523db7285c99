/*
 * Hilt-injected view model for the deposit-expecting screen. It starts from the fixed
 * FourthlineDepositExpectingState and turns each event into a navigate call provided by
 * BaseMviFlowViewModel. The handler shown updates no state and sends no effect.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class FourthlineDepositExpectingViewModel @Inject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider
) :
    BaseMviFlowViewModel<
            FourthlineDepositExpectingState,
            FourthlineDepositExpectingEvent,
            FourthlineDepositExpectingEffect>(
        dispatcherProvider,
        FourthlineDepositExpectingState,
        logger
    ) {

    /**
     * The explore button pops back via Back. The transfer-details button opens the bank transfer
     * destination with transferMade set to true.
     */
    override fun onNewEvent(event: FourthlineDepositExpectingEvent) {
        when (event) {
            is FourthlineDepositExpectingEvent.OnExploreButtonClick -> navigate(Back)
            is FourthlineDepositExpectingEvent.OnTransferDetailsButtonClick ->
                navigate(FourthlineDepositExpectingFragmentDirections.toBankTransfer(true))
        }
    }
}
