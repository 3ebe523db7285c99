/*
 * Holds the history screen's only state value: a loading, success or error resource whose data
 * maps each date label to that day's transactions.
 */
package com.pelvonex.eWallet.ui.transactionHistory

import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.eWallet.domain.model.transactions.Transaction
import com.pelvonex.utils.coroutines.Resource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

data class TransactionHistoryState(
  val transactionsWithDate: Resource<ImmutableMap<String, ImmutableList<Transaction>>>,
) : MviState
