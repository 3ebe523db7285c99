/*
 * Decides where the withdrawals entry point leads and never renders content itself, so its state
 * stays at the initial Loading value. When the withdrawals feature check reports false, it
 * navigates to a web screen for payments withdrawal. Otherwise it fetches trading accounts and
 * withdrawal methods together. A failure is logged and leads to the error screen, while success
 * builds the values for the method-selection screen. Every outcome ends in exactly one navigation.
 */
package com.pelvonex.withdrawals.ui.withdrawalsProxy

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.featuresenabled.IWithdrawalsEnabledUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsWithdrawal
import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.paymentsNetwork.domain.model.withdrawals.GetWithdrawalMethodsResponse
import com.pelvonex.utils.coroutines.DispatcherProvider
import com.pelvonex.withdrawals.ui.common.toWithdrawalMethod
import com.pelvonex.withdrawals.ui.selectWithdrawalMethod.SelectWithdrawalMethodValues
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@HiltViewModel
internal class WithdrawalsProxyViewModel @Inject constructor(
    private val withdrawalsEnabledUseCase: IWithdrawalsEnabledUseCase,
    private val withdrawalsUseCase: IWithdrawalsUseCase,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<WithdrawalsProxyState, WithdrawalsProxyEvent, WithdrawalsProxyEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = WithdrawalsProxyState.Loading,
    logger = logger,
) {

    /**
     * Every event is ignored; the only trigger for work is onStarted.
     */
    override fun onNewEvent(event: WithdrawalsProxyEvent) = Unit

    override fun onStarted() {
        viewModelScope.launch {
            // The feature check runs before any network call, so a disabled feature causes no
            // fetches.
            if (withdrawalsEnabledUseCase.isWithdrawalsEnabled().not()) {
                navigate(
                    WithdrawalsProxyFragmentDirections.toWebFragment(PaymentsWithdrawal),
                )
                // Without this return, the fetch below would still run and could navigate a second
                // time over the web screen.
                return@launch
            }
            // On success, withdrawal counts as allowed only when both the methods response and the
            // trading accounts allow it, so true with false gives false. A bank account counts as
            // added when any bank account method has non-empty details.
            viewModelScope.launchOnBackgroundResulting(
                action = {
                    coroutineScope {
                        // Both requests run concurrently inside coroutineScope, so if either
                        // throws, the scope cancels the other and rethrows, and the whole action
                        // fails.
                        val results = awaitAll(
                            async { withdrawalsUseCase.getTradingAccounts() },
                            async { withdrawalsUseCase.getWithdrawalMethods() },
                        )

                        // awaitAll returns results in the order the async blocks are listed, so
                        // these casts depend on getTradingAccounts staying first and
                        // getWithdrawalMethods last.
                        results.first() as TradingAccounts to results.last() as GetWithdrawalMethodsResponse
                    }
                },
                onFailure = { throwable ->
                    logger.logWarningException(throwable)
                    navigate(WithdrawalsProxyFragmentDirections.toErrorFragment())
                },
                onSuccess = { result ->

                    val (withdrawals, history) = result

                    val isBankAccountAdded = history.bankAccountMethods.any { it.bankAccountDetails.isNotEmpty() }
                    val isWithdrawalAllowed = history.isWithdrawalEnabled && withdrawals.isWithdrawalAllowed
                    val withdrawalsMethods = history.withdrawalMethods.map { it.toWithdrawalMethod() }.toImmutableList()

                    navigate(
                        WithdrawalsProxyFragmentDirections.toSelectWithdrawalMethodFragment(
                            SelectWithdrawalMethodValues(
                                withdrawalMethods = withdrawalsMethods,
                                isWithdrawalAllowed = isWithdrawalAllowed,
                                isAnyBankAccountAdded = isBankAccountAdded,
                                tradingAccounts = withdrawals,
                            ),
                        ),
                    )
                },
            )
        }
    }
}
