/*
 * The user actions the bank-transfer account details screen sends to its MVI handler: retrying,
 * going back and tapping the account.
 */
package com.pelvonex.eWallet.ui.accountDetails.bankTransfer

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface BankTransferAccountDetailsEvent : MviEvent {
    data object RetryClick : BankTransferAccountDetailsEvent
    data object BackClick : BankTransferAccountDetailsEvent
    data object AccountClick : BankTransferAccountDetailsEvent
}
