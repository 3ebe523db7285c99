/*
 * Models the display states of a recent-transactions list: none, a loaded list with a per-item
 * click handler, or an error.
 */
package com.pelvonex.eWallet.ui.common.components

import com.pelvonex.eWallet.domain.model.transactions.Transaction
import com.pelvonex.eWallet.ui.common.classes.Logo
import kotlinx.collections.immutable.ImmutableList

interface RecentTransactions {
    sealed interface State {
        data object NoTransactions : State

        data class Success(
            val transactionList: ImmutableList<Transaction>,
            val onClick: (Transaction, Logo) -> Unit,
        ) : State

        /**
         * Error holds only a retry callback, with no error details.
         */
        data class Error(val onRetryClick: () -> Unit) : State
    }

}
