/*
 * Works out which ways of adding a withdrawal bank account the screen can offer, and turns button
 * events into navigation. On start it fetches the available methods, the trading accounts and the
 * login settings in parallel. It then finds the current main account by matching the settings
 * number and publishes a Content state, or logs the failure and shows Error. Reload goes back to
 * Loading and repeats the same start sequence.
 */
package com.pelvonex.withdrawals.ui.addAccount

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsWithdrawalMethodAiia
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsWithdrawalMethodBank
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.navigationCenter.navigation.ui.direction.payments.BankDepositDirection
import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx3.await

@HiltViewModel(assistedFactory = AddAccountViewModel.IFactory::class)
class AddAccountViewModel @AssistedInject constructor(
    @Assisted
    private val tradingAccounts: TradingAccounts?,
    private val withdrawalsUseCase: IWithdrawalsUseCase,
    private val loginDataUseCase: ILoginDataUseCase,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<AddAccountState, AddAccountEvent, AddAccountEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = AddAccountState.Loading,
    logger = logger,
) {

    override fun onStarted() {
        viewModelScope.launchOnBackgroundResulting(
            action = {
                coroutineScope {
                    // The three async tasks start at once inside coroutineScope, so a failure in
                    // any of them cancels the other two and is rethrown from coroutineScope.
                    val availableMethodsTask = async { withdrawalsUseCase.getAddBankAccountAvailableMethods() }
                    // Uses the passed trading accounts when available, otherwise fetches them
                    val tradingAccountsTask = async { tradingAccounts ?: withdrawalsUseCase.getTradingAccounts() }
                    // await from kotlinx-coroutines-rx3 suspends on the Rx settings source instead
                    // of blocking the background thread.
                    val settingsTask = async { loginDataUseCase.getSettings().await() }
                    // Awaiting one after another does not make the calls run in sequence, because
                    // all three tasks are already running.
                    val availableMethodsResult = availableMethodsTask.await()
                    val tradingAccountsResult = tradingAccountsTask.await()
                    val settingsResult = settingsTask.await()

                    // The settings number is compared as a string, so each account number is
                    // converted with toString first. If nothing matches, currentMainAccount is
                    // null.
                    val currentMainAccount = tradingAccountsResult.tradingAccounts.find {
                        it.accountNumber.toString() == settingsResult.number
                    }

                    // Adding by bank deposit needs both the backend flag and a main account that
                    // allows deposits. For example, if the flag is true but no account matched,
                    // the result is false. The form and Aiia flags are passed through unchanged.
                    AddAccountState.Content(
                        isAddByBankDepositEnabled = availableMethodsResult.isAddByBankDepositEnabled &&
                                (currentMainAccount?.isDepositAllowed == true),
                        isAddByFormEnabled = availableMethodsResult.isAddByFormEnabled,
                        isAddByAiiaEnabled = availableMethodsResult.isAddByAiiaEnabled,
                    )
                }
            },
            onFailure = { error ->
                logger.logWarningException(error)
                updateState { AddAccountState.Error }
            },
            onSuccess = { content -> updateState { content } }
        )
    }

    /**
     * Switching to Loading first replaces the Error state while the data is fetched again. Trading
     * accounts passed in at creation are reused rather than fetched.
     */
    private fun reload() {
        updateState { AddAccountState.Loading }
        onStarted()
    }

    /**
     * The Aiia and form clicks open the same web fragment, and differ only in the withdrawal
     * method argument they pass.
     */
    override fun onNewEvent(event: AddAccountEvent) {
        when (event) {
            AddAccountEvent.OnBackClick -> navigate(Back)

            AddAccountEvent.OnAddByAiiaClick ->
                navigate(AddAccountFragmentDirections.toWebFragment(PaymentsWithdrawalMethodAiia))

            AddAccountEvent.OnAddByFormClick -> {
                navigate(AddAccountFragmentDirections.toWebFragment(PaymentsWithdrawalMethodBank))
            }

            AddAccountEvent.OnAddByBankDepositClick -> navigate(BankDepositDirection)

            AddAccountEvent.OnReloadClick -> reload()
        }
    }

    /**
     * Hilt uses this factory to pass the optional trading accounts, which the injected
     * dependencies cannot supply.
     */
    @AssistedFactory
    interface IFactory {
        fun create(
            tradingAccounts: TradingAccounts?,
        ): AddAccountViewModel
    }
}
