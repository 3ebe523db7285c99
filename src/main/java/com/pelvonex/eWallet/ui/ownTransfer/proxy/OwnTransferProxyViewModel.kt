/*
 * Loads the user's own-transfer account map when the screen starts and at once routes away from
 * this proxy screen. Depending on the data it opens the exchange flow, the own-transfer form or
 * the no-accounts screen. The only state is the showError flag, which starts false. Errors either
 * navigate or raise that flag, and a retry click re-runs the load through the shared retry flow.
 */
package com.pelvonex.eWallet.ui.ownTransfer.proxy

import com.pelvonex.architecture.flow.base.resourceFlow
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsErrorCode
import com.pelvonex.eWallet.domain.model.ownTransfer.OwnTransferAccountsMap
import com.pelvonex.eWallet.domain.model.ownTransfer.findMatchingTarget
import com.pelvonex.eWallet.domain.usecase.ownTransfer.GetOwnTransferAccounts
import com.pelvonex.eWallet.exception.ownTransfer.OwnTransferAccountsException
import com.pelvonex.eWallet.ui.exchange.ExchangeEntry
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.utils.coroutines.Resource
import com.pelvonex.utils.coroutines.createRetrySharedFlow
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.NoSuchElementException

@HiltViewModel(assistedFactory = OwnTransferProxyViewModel.Factory::class)
internal class OwnTransferProxyViewModel @AssistedInject constructor(
    logger: ILogger,
    dispatcherProvider: DispatcherProvider,
    private val ownTransferAccounts: GetOwnTransferAccounts,
    @Assisted("fromDeposit") private val fromDeposit: Boolean,
    @Assisted("accountId") private val initialAccountId: String?,
) : BaseMviFlowViewModel<
        OwnTransferProxyState,
        OwnTransferProxyEvent,
        OwnTransferProxyEffect,
        >(dispatcherProvider, OwnTransferProxyState(false), logger) {

    /**
     * The assisted keys bind arguments by name, so the factory's parameter order can differ from
     * the constructor's without swapping the account id and the deposit flag.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("accountId") initialAccountId: String?,
            @Assisted("fromDeposit") fromDeposit: Boolean,
        ): OwnTransferProxyViewModel
    }

    /**
     * Shared between the resource flow in onStarted and the RetryClick handler; each retry
     * emission re-runs the account fetch.
     */
    private val retryFlow = createRetrySharedFlow()

    private fun navigateToTransfer(
        ownTransferAccounts: OwnTransferAccountsMap,
    ) {
        // Outside the deposit case this branch is always taken; a deposit needs at least one
        // investment-account match to proceed.
        if (!fromDeposit || ownTransferAccounts.investmentAccountIsSourceMatches.isNotEmpty()) {
            val target = if (fromDeposit) {
                // The lambda never returns null, so this just takes the first map entry as a (key,
                // target) pair.
                ownTransferAccounts.investmentAccountIsSourceMatches.firstNotNullOf {
                    it.key to it.value
                }
            } else {
                ownTransferAccounts.defaultMatch.firstNotNullOf {
                    it.key to it.value.defaultTarget
                }
            }
            // The chosen target's account is passed as accountFrom and the map key as accountTo,
            // which looks up the counterpart target to preselect as the source.
            val sourceAccount = ownTransferAccounts.findMatchingTarget(
                accountFrom = target.second.targetAccount,
                accountTo = target.first
            )
            if (sourceAccount != null) {

                // When a currency exchange is needed the user goes through the exchange flow,
                // which receives the whole map and both preselected targets.
                if (target.second.fxRequired) {
                    navigate(
                        OwnTransferProxyFragmentDirections.toExchange(
                            ExchangeEntry.FromOwnTransfer(
                                accountsMap = ownTransferAccounts,
                                initialAccountFromTarget = sourceAccount,
                                initialAccountToTarget = target.second,
                                fromDeposit = fromDeposit,
                            )
                        )
                    )
                } else {

                    navigate(
                        OwnTransferProxyFragmentDirections.toOwnTransfer(
                            accountsMap = ownTransferAccounts,
                            initialAccountFrom = sourceAccount,
                            initialAccountTo = target.second,
                            fromDeposit = fromDeposit,
                        )
                    )

                }
            } else {
                // No matching source means no navigation at all; the warning is only logged.
                logger.logWarningException(NoSuchElementException("Own transfer target not found"))
            }
            // Returning here keeps the no-accounts fallback below for the deposit-without-matches
            // case only.
            return
        }
        // A deposit without any investment-account source leads to the no-accounts screen.
        navigate(OwnTransferProxyFragmentDirections.toOwnTransferNoAvailableAccounts(true))
    }

    /**
     * NO_ACCOUNTS navigates, NOT_SET and UNRECOGNIZED show the error view, and other codes are
     * ignored. Any other throwable also shows the error view.
     */
    private fun handleError(throwable: Throwable) {
        if (throwable is OwnTransferAccountsException) {
            when (throwable.errorCode) {
                OwnTransferAccountsErrorCode.NO_ACCOUNTS -> {
                    navigate(
                        OwnTransferProxyFragmentDirections.toOwnTransferNoAvailableAccounts(
                            fromDeposit = fromDeposit
                        )
                    )
                }
                OwnTransferAccountsErrorCode.NOT_SET,
                OwnTransferAccountsErrorCode.UNRECOGNIZED -> {
                    updateState { copy(showError = true) }
                }
                else -> { }
            }
        } else {
            updateState { copy(showError = true) }
        }
    }

    override fun onStarted() {
        (resourceFlow(
            retry = retryFlow
        ) {
            // A null or non-numeric account id becomes null.
            ownTransferAccounts.getAccounts(initialAccountId?.toIntOrNull())
        }).collectOnBackgroundInViewModelScope(onNext = { resource ->
            when (resource) {
                is Resource.Success -> {
                    navigateToTransfer(resource.data)
                }
                is Resource.Error -> handleError(resource.error)
                is Resource.Loading -> updateState {
                    // Clearing the flag while loading hides the error view during a retry.
                    copy(showError = false)
                }
            }
        })
    }

    override fun onNewEvent(event: OwnTransferProxyEvent) {
        when (event) {
            OwnTransferProxyEvent.BackClick -> navigate(Back)
            OwnTransferProxyEvent.RetryClick -> retryFlow.retry()
        }
    }
}
