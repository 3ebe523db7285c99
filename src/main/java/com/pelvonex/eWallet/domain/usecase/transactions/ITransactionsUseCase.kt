package com.pelvonex.eWallet.domain.usecase.transactions

import com.pelvonex.eWallet.domain.model.transactions.AllAccountTransactions
import com.pelvonex.eWallet.domain.model.transactions.ListWithMetaResponse
import com.pelvonex.eWallet.domain.model.transactions.Pagination
import com.pelvonex.eWallet.domain.model.transactions.Scope
import com.pelvonex.eWallet.domain.model.transactions.Transaction

/**
 * Transactions are fetched either per token or across all accounts, and both are limited by scope.
 */
interface ITransactionsUseCase {
    /**
     * Returns one page of transactions together with its pagination metadata.
     */
    suspend fun fetchTransactions(token: String, scope: Scope): ListWithMetaResponse<Transaction, Pagination>

    suspend fun fetchScopedTransactions(scope: Scope): AllAccountTransactions

}
