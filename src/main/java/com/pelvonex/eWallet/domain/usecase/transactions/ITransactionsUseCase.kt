package com.pelvonex.eWallet.domain.usecase.transactions

import com.pelvonex.eWallet.domain.model.transactions.Scope
import com.pelvonex.eWallet.domain.model.transactions.Transactions

/**
 * Transactions are fetched either per token or across all accounts, and both are limited by scope.
 */
interface ITransactionsUseCase {
    /**
     * Returns the recent transactions of the card with the given token.
     */
    suspend fun fetchTransactions(token: String, scope: Scope): Transactions

    suspend fun fetchScopedTransactions(scope: Scope): Transactions

}
