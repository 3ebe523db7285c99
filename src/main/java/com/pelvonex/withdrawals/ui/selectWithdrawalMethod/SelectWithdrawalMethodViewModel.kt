/*
 * Drives the withdrawal-method selection screen as an MVI view model, starting from a state mapped
 * from the injected values, or Loading or Error when that mapping gives nothing or fails. On
 * start, unless the screen already shows Content or WithdrawalUnavailable, it fetches trading
 * accounts and withdrawal methods in parallel, and it maps them to Content only when both allow
 * withdrawal. Reload forces Loading and repeats that fetch. The bank-account click reads the
 * current Content state and the cached trading accounts to pick the next screen.
 */
package com.pelvonex.withdrawals.ui.selectWithdrawalMethod

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.ui.direction.Back
import com.pelvonex.paymentsNetwork.IWithdrawalsUseCase
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

@HiltViewModel(assistedFactory = SelectWithdrawalMethodViewModel.IFactory::class)
class SelectWithdrawalMethodViewModel @AssistedInject constructor(
    @Assisted
    private val values: SelectWithdrawalMethodValues?,
    private val withdrawalsUseCase: IWithdrawalsUseCase,
    private val viewMapper: ISelectWithdrawalMethodViewMapper,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<SelectWithdrawalMethodState, SelectWithdrawalMethodEvent, SelectWithdrawalMethodEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = initialState(values, viewMapper, logger),
    logger = logger,
) {

    /**
     * Seeded from the injected values and replaced only after a fetch that allows withdrawal; it
     * is passed to the add-account screen, so it can still be null there.
     */
    private var tradingAccounts: TradingAccounts? = values?.tradingAccounts

    override fun onStarted() {
        // Content and WithdrawalUnavailable make a restart skip the fetch; any other state, Error
        // included, triggers one.
        if (currentState !is SelectWithdrawalMethodState.Content && currentState !is SelectWithdrawalMethodState.WithdrawalUnavailable) {
            viewModelScope.launchOnBackgroundResulting(
                action = {
                    val (withdrawals, withdrawalsHistory) = coroutineScope {
                        // Both requests run concurrently inside coroutineScope, so a failure in
                        // either cancels the other and is rethrown from the action.
                        val withdrawals = async { withdrawalsUseCase.getTradingAccounts() }
                        val withdrawalsHistory = async { withdrawalsUseCase.getWithdrawalMethods() }
                        withdrawals.await() to withdrawalsHistory.await()
                    }

                    return@launchOnBackgroundResulting when {
                        // Both flags are required: for example, methods enabled but accounts not
                        // allowed gives WithdrawalUnavailable and leaves tradingAccounts
                        // unchanged.
                        withdrawalsHistory.isWithdrawalEnabled && withdrawals.isWithdrawalAllowed -> {
                            tradingAccounts = withdrawals
                            viewMapper.mapToContent(withdrawalMethods = withdrawalsHistory)
                        }
                        else -> SelectWithdrawalMethodState.WithdrawalUnavailable
                    }
                },
                onFailure = { exception ->
                    logger.logWarningException(exception)
                    updateState { SelectWithdrawalMethodState.Error }
                },
                onSuccess = { state ->
                    updateState { state }
                })
        }
    }

    private fun reloadPage() {
        // Setting Loading first is required, because onStarted would skip the fetch while the
        // state is still Content or WithdrawalUnavailable.
        updateState { SelectWithdrawalMethodState.Loading }
        onStarted()
    }

    override fun onNewEvent(event: SelectWithdrawalMethodEvent) {
        when (event) {
            SelectWithdrawalMethodEvent.OnBackClick -> navigate(navigation = Back)
            SelectWithdrawalMethodEvent.OnReloadClick -> {
                reloadPage()
            }
            SelectWithdrawalMethodEvent.OnSelectBankAccountClick -> {
                // Without a Content state, such as Loading or Error, the click always goes to the
                // add-account screen.
                when {
                    (currentState as? SelectWithdrawalMethodState.Content)?.isAnyBankAccountAdded == true -> navigate(navigation = SelectWithdrawalMethodFragmentDirections.actionOnlyDirections())
                    else -> navigate(navigation = SelectWithdrawalMethodFragmentDirections.toAddAccountFragment(tradingAccounts))
                }
            }
        }
    }

    companion object {
        // Falls back to Loading when no values are given or the mapper yields no state.
        private fun initialState(
            values: SelectWithdrawalMethodValues?,
            viewMapper: ISelectWithdrawalMethodViewMapper,
            logger: ILogger,
        ): SelectWithdrawalMethodState {
            if (values == null) {
                return SelectWithdrawalMethodState.Loading
            }
            return try {
                viewMapper.mapToState(values) ?: SelectWithdrawalMethodState.Loading
            } catch (ex: Exception) {
                // A throwing mapper gives Error instead of failing construction, and since Error
                // is not excluded in onStarted, a fetch can still follow.
                logger.logWarningException(ex)
                SelectWithdrawalMethodState.Error
            }
        }
    }

    @AssistedFactory
    interface IFactory {
        fun create(values: SelectWithdrawalMethodValues?): SelectWithdrawalMethodViewModel
    }
}
