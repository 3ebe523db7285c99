package com.pelvonex.eWallet.ui.transactionHistory

import androidx.compose.runtime.internal.StabilityInferred
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.utils.coroutines.Resource

/**
 * Starts as Loading. On success it holds the date-grouped map, not the raw Transactions.
 */
@StabilityInferred(parameters = 0)
data class TransactionHistoryState(
  val transactionsWithDate: Resource<Any>,
) : MviState
