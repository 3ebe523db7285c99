/*
 * Drives the transaction details screen. The initial state is Loading, with description, logo and
 * side taken from navigation, and onStarted loads the transaction by reference and keeps the state
 * in step with each result. Every emission is mapped to a UI entry through the view mapper before
 * it reaches the state. A retry click feeds the retry shared flow that the loading flow was built
 * with, and a back event navigates back.
 */
package com.pelvonex.eWallet.ui.transactionDetails

import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.domain.model.transactions.details.TransactionDetails
import com.pelvonex.eWallet.domain.usecase.transactions.TransactionsUseCase
import com.pelvonex.eWallet.ui.common.classes.Logo
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import com.pelvonex.utils.coroutines.dataOrNull
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = TransactionDetailsViewModel.Factory::class)
class TransactionDetailsViewModel @AssistedInject internal constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val transactionsUseCase: TransactionsUseCase,
    @Assisted("reference") private val reference: String,
    @Assisted("description") private val initialDescription: String?,
    @Assisted private val logo: Logo,
    @Assisted private val side: BookingSide,
    private val viewMapper : ITransactionDetailsViewMapper,
): BaseMviFlowViewModel<TransactionDetailsState, TransactionDetailsEvent, TransactionDetailsEffect>(
    dispatcherProvider,
    TransactionDetailsState(Resource.Loading, initialDescription, logo, side),
    logger
) {

    /**
     * Shared by onStarted, which passes it to resourceFlow as its retry trigger, and by the
     * RetryClick handler, which calls retry on it.
     */
    private val retrySharedFlow = createRetrySharedFlow()

    /**
     * Loading and Error carry no transaction, so they pass through unchanged; only Success is
     * mapped, together with the reference from navigation.
     */
    private fun mapEntry(resource: Resource<TransactionDetails>): Resource<TransactionDetailsEntry> {
        return when (resource) {
            is Resource.Error -> resource
            is Resource.Loading -> resource
            is Resource.Success -> Resource.Success(viewMapper.map(resource.data, reference))
        }
    }

    override fun onStarted() {
        (resourceFlow(retry = retrySharedFlow) {
                transactionsUseCase.getTransactionByReference(reference)
            }).collectOnBackgroundInViewModelScope(onNext = {
                val transaction = it.dataOrNull()
                val transactionEntry = mapEntry(it)
                updateState {
                    // While loading, on error or when description is null, it falls back to
                    // the navigation argument, so it never blanks out.
                    copy(
                        entry = transactionEntry,
                        description = transaction?.description ?: initialDescription
                    )
                }
            })
    }

    override fun onNewEvent(event: TransactionDetailsEvent) {
        when(event) {
            is TransactionDetailsEvent.Back -> navigate(Back)
            is TransactionDetailsEvent.RetryClick -> {
                retrySharedFlow.retry()
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("reference") reference : String,
            @Assisted("description") description : String?,
            logo : Logo,
            side: BookingSide,
        ): TransactionDetailsViewModel
    }
}
