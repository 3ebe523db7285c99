package com.pelvonex.eWallet.ui.common.components

import kotlinx.collections.immutable.ImmutableList

interface RecentTransactions {
    /**
     * An empty history is NoTransactions, and Error holds only a retry callback.
     */
    sealed interface State {
        data object NoTransactions : State

        data class Success(
            val transactionList: ImmutableList<Any>,
            val onClick: (Any, Any) -> Unit,
        ) : State

        data class Error(val onRetryClick: () -> Unit) : State
    }

}
