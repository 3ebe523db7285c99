/*
 * Drives the transaction history screen. On start it loads transactions for the card token, or the
 * scoped transactions when no token was passed. It then groups them by day on the IO dispatcher
 * and writes each loading, success or error result into state. Retry clicks re-run the same load
 * through a shared retry flow. Back and transaction clicks become navigation, and a transaction
 * click carries the transaction's reference, title, logo and booking side. The card token is
 * supplied at creation through an assisted factory.
 */
package com.pelvonex.eWallet.ui.transactionHistory

import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.transactions.Scope
import com.pelvonex.eWallet.domain.model.transactions.Transaction
import com.pelvonex.eWallet.domain.model.transactions.Transactions
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import com.pelvonex.eWallet.domain.usecase.transactions.ITransactionsUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.withContext

@HiltViewModel(assistedFactory = TransactionHistoryViewModel.Factory::class)
class TransactionHistoryViewModel @AssistedInject constructor(
  logger: ILogger,
  private val dispatcherProvider: DispatcherProvider,
  private val transactionsUseCase: ITransactionsUseCase,
  private val viewMapper: ITransactionHistoryViewMapper,
  @Assisted private val cardToken: String?,
) : BaseMviFlowViewModel<TransactionHistoryState, TransactionHistoryEvent, TransactionHistoryEffect>(
  dispatcherProvider,
  TransactionHistoryState(transactionsWithDate = Resource.Loading),
  logger,
) {
  private val retryFlow = createRetrySharedFlow()
  /**
   * Every load on this screen uses the ALL scope, with or without a card token.
   */
  private val scope = Scope.ALL

  override fun onStarted() {
    // The retry flow is handed to the resource flow so that RetryClick can start this load again.
    // If fetchTransactions returns null for a token, the scoped fetch is used instead.
    resourceFlow(
      retry = retryFlow,
    ) {
      // Without a card token, or when the card has no transactions, load the scoped ones
      cardToken?.let { transactionsUseCase.fetchTransactions(it, scope) }
        ?: transactionsUseCase.fetchScopedTransactions(scope)
    }.collectOnBackgroundInViewModelScope { resource ->
      val transactionsWithDate = toGroupedTransactionsResource(resource)
      // Each collected resource replaces the previous grouped data in state.
      updateState { copy(transactionsWithDate = transactionsWithDate) }
    }
  }

  override fun onNewEvent(event: TransactionHistoryEvent) {
    when (event) {
      TransactionHistoryEvent.Back -> navigate(navigation = Back)
      TransactionHistoryEvent.RetryClick -> retryFlow.retry()
      is TransactionHistoryEvent.TransactionClick -> navigate(
        navigation = TransactionHistoryFragmentDirections.toTransactionDetails(
          reference = event.transaction.reference,
          description = event.transaction.title,
          logo = event.logo,
          side = event.transaction.bookingSide,
        ),
      )
    }
  }

  /**
   * Success data is grouped off the collecting thread on the IO dispatcher, Loading passes
   * through, and Error is returned as it is because it carries no data to convert.
   */
  private suspend fun toGroupedTransactionsResource(
    result: Resource<Transactions>,
  ): Resource<ImmutableMap<String, ImmutableList<Transaction>>> {
    return when (result) {
      is Resource.Success<*> -> {
        // The Success branch is matched with a star projection, so its data is cast back to
        // Transactions before mapping.
        val transactions = result.data as Transactions
        val data = withContext(dispatcherProvider.io) {
          return@withContext viewMapper.getTransactionsWithDate(transactions)
        }
        Resource.Success(data)
      }
      Resource.Loading -> Resource.Loading
      is Resource.Error -> result
    }
  }

  /**
   * Hilt uses this factory to pass in the card token, which does not come from the dependency
   * graph.
   */
  @AssistedFactory
  interface Factory {
    fun create(cardToken: String?): TransactionHistoryViewModel
  }
}
