/*
 * Contract for turning Transactions into the grouped, read-only form the history screen shows.
 */
package com.pelvonex.eWallet.ui.transactionHistory

import com.pelvonex.eWallet.domain.model.transactions.Transaction
import com.pelvonex.eWallet.domain.model.transactions.Transactions
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

interface ITransactionHistoryViewMapper {
    /**
     * Returns immutable lists of Transaction keyed by a String; the grouping rule is up to each
     * implementation.
     */
    fun getTransactionsWithDate(transactions: Transactions): ImmutableMap<String, ImmutableList<Transaction>>
}
