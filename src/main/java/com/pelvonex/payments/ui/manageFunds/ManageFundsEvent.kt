/*
 * The closed set of user actions the manage-funds page sends to its view model, each carrying no
 * data.
 */
package com.pelvonex.payments.ui.manageFunds

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface ManageFundsEvent : MviEvent {
    data object OnDepositMoneyClick : ManageFundsEvent
    data object OnWithdrawMoneyClick : ManageFundsEvent
    data object OnOwnTransferClick : ManageFundsEvent
    data object OnBackClick : ManageFundsEvent
}
