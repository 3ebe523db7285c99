/*
 * Maps each sheet event to a single navigate call. The state stays at its initial Content value
 * because no branch updates it.
 */
package com.pelvonex.payments.ui.manageFundsBottomSheet

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.payments.InternalTransfersDirection
import com.pelvonex.navigationCenter.navigation.ui.direction.payments.WithdrawalsDirection
import com.pelvonex.utils.coroutines.DispatcherProvider

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
public class ManageFundsBottomSheetViewModel @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<ManageFundsBottomSheetState, ManageFundsBottomSheetEvent, ManageFundsBottomSheetEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = ManageFundsBottomSheetState.Content,
    logger = logger
) {
    /**
     * The when lists every event subtype and has no else branch, so a new event added to the
     * sealed interface will not compile until it is handled here.
     */
    override fun onNewEvent(event: ManageFundsBottomSheetEvent) {
        when (event) {
            // Deposit goes to the destination from ManageFundsBottomSheetDirections.toActionOnly,
            // not to a shared payments direction like the other branches.
            ManageFundsBottomSheetEvent.OnDepositMoneyClick -> navigate(
                ManageFundsBottomSheetDirections.toActionOnly()
            )

            ManageFundsBottomSheetEvent.OnOwnTransferClick -> navigate(InternalTransfersDirection(true))
            ManageFundsBottomSheetEvent.OnWithdrawMoneyClick -> navigate(WithdrawalsDirection)
            // Closing is handled as a Back navigation.
            ManageFundsBottomSheetEvent.OnCloseClick -> navigate(Back)
        }
    }
}
