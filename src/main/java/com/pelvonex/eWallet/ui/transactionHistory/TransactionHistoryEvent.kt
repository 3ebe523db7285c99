/*
 * Lists the user actions the transaction history screen sends to its MviEvent handling: retry,
 * opening a transaction, and going back.
 */
package com.pelvonex.eWallet.ui.transactionHistory

import com.pelvonex.architecture.flow.mvi.MviEvent
import com.pelvonex.eWallet.domain.model.transactions.Transaction
import com.pelvonex.eWallet.ui.common.classes.Logo

sealed interface TransactionHistoryEvent : MviEvent {

    data object RetryClick : TransactionHistoryEvent

    /**
     * Carries the Logo with the Transaction, so handling the click needs no second lookup.
     */
    data class TransactionClick(
        val transaction: Transaction,
        val logo: Logo
    ) : TransactionHistoryEvent

    data object Back : TransactionHistoryEvent
}
