/*
 * Loads FX accounts when started and, on success, navigates straight to the exchange screen with
 * them. On failure it shows the error state until the user retries. State holds only the error
 * flag, which starts as false. Back and retry events come from the screen, and a retry emits into
 * the shared flow that is handed to resourceFlow.
 */
package com.pelvonex.eWallet.ui.exchange.proxy

import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.fx.FxAccounts
import com.pelvonex.eWallet.domain.usecase.fx.GetFxAccounts
import com.pelvonex.eWallet.ui.exchange.ExchangeEntry
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ExchangeProxyViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val getFxAccounts: GetFxAccounts,
    @Assisted private val initialAccountId: String?,
) : BaseMviFlowViewModel<ExchangeProxyState, ExchangeProxyEvent, ExchangeProxyEffect>(
    dispatcherProvider,
    ExchangeProxyState(
        showError = false
    ),
    logger
) {
    private val retryFlow = createRetrySharedFlow()

    override fun onStarted() {
        // retryFlow is passed in so that a RetryClick can start the load again.
        resourceFlow(retry = retryFlow) {
            getFxAccounts.getFxAccounts(
                initialAccountId = initialAccountId?.toIntOrNull()
            )
        }.collectOnBackgroundInViewModelScope { resource ->
            when {
                resource is Resource.Error -> updateState { copy(showError = true) }
                // Loading clears showError, so a retry after an error brings the loader back.
                resource == Resource.Loading -> updateState { copy(showError = false) }
                // Success leaves state unchanged and only navigates.
                resource is Resource.Success -> navigateToExchange(resource.data)
            }
        }
    }

    private fun navigateToExchange(data: FxAccounts) {
        navigate(
            ExchangeProxyFragmentDirections.toExchange(
                ExchangeEntry.FromExchangeProxy(
                    accountBalances = data.accountBalances,
                    initialAccountFrom = data.defaultAccounts.sourceAccount,
                    initialAccountTo = data.defaultAccounts.targetAccount
                )
            )
        )
    }

    override fun onNewEvent(event: ExchangeProxyEvent) {
        when (event) {
            ExchangeProxyEvent.BackClick -> navigate(Back)
            ExchangeProxyEvent.RetryClick -> retryFlow.retry()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(initialAccountId: String?): ExchangeProxyViewModel
    }
}
