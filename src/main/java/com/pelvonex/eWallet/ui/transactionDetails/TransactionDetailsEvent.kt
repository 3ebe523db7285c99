/*
 * The two user actions the transaction details screen sends to its view model.
 */
package com.pelvonex.eWallet.ui.transactionDetails

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface TransactionDetailsEvent : MviEvent {
    data object Back : TransactionDetailsEvent
    data object RetryClick : TransactionDetailsEvent
}
