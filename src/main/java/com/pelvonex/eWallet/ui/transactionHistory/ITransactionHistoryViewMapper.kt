package com.pelvonex.eWallet.ui.transactionHistory

import com.pelvonex.eWallet.domain.model.transactions.Transactions
import kotlinx.collections.immutable.ImmutableMap

interface ITransactionHistoryViewMapper {
    /**
     * Star-projected map types mean callers must cast keys and values before use.
     */
    fun mapTransactions(transactions: Transactions): ImmutableMap<*, *>
}
