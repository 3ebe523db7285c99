/*
 * Receives screen events from the manage-funds page and answers each with a navigation call to the
 * base class. It starts in the Content state, and nothing here updates that state or sends an
 * effect, so the screen's look stays fixed.
 */
package com.pelvonex.payments.ui.manageFunds

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.payments.InternalTransfersDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.payments.WithdrawalsDirection
import com.pelvonex.payments.ui.manageFundsBottomSheet.ManageFundsBottomSheetDirections
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ManageFundsViewModel @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<ManageFundsState, ManageFundsEvent, ManageFundsEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = ManageFundsState.Content,
    logger = logger,
) {

    /**
     * Maps each of the four events to exactly one navigation target.
     */
    override fun onNewEvent(event: ManageFundsEvent) {
        when (event) {
            ManageFundsEvent.OnBackClick -> navigate(Back)
            ManageFundsEvent.OnDepositMoneyClick -> {
                // Deposit goes to the bottom-sheet direction's toActionOnly target, not straight
                // to a deposit screen.
                navigate(ManageFundsBottomSheetDirections.toActionOnly())
            }

            ManageFundsEvent.OnOwnTransferClick -> {
                // Internal transfers always open through their proxy from this screen.
                navigate(InternalTransfersDirection(shouldOpenProxy = true))
            }

            // Back and withdrawals use direction objects that take no arguments.
            ManageFundsEvent.OnWithdrawMoneyClick -> navigate(WithdrawalsDirection)
        }
    }
}
