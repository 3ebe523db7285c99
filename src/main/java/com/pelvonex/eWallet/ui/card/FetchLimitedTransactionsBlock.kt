/*
 * Deferred call that fetches the LIMITED scope of transactions for one token through the view
 * model's transactions use case. Nothing is fetched until it is invoked.
 */
package com.pelvonex.eWallet.ui.card

import com.pelvonex.eWallet.domain.model.transactions.Scope
import com.pelvonex.eWallet.domain.model.transactions.Transactions

internal class FetchLimitedTransactionsBlock(
    private val model: EWalletCardViewModel,
    private val token: String,
) : suspend () -> Transactions {
    override suspend fun invoke(): Transactions =
        model.transactionsUseCase.fetchTransactions(token, Scope.LIMITED)
}
