/*
 * Lists the actions the manage-funds sheet can report. Each is a stateless singleton, so the view
 * model matches them directly in its when.
 */
package com.pelvonex.payments.ui.manageFundsBottomSheet

import com.pelvonex.architecture.flow.mvi.MviEvent

public sealed interface ManageFundsBottomSheetEvent : MviEvent {
    public data object OnDepositMoneyClick : ManageFundsBottomSheetEvent
    public data object OnOwnTransferClick : ManageFundsBottomSheetEvent
    public data object OnWithdrawMoneyClick : ManageFundsBottomSheetEvent
    public data object OnCloseClick : ManageFundsBottomSheetEvent
}
