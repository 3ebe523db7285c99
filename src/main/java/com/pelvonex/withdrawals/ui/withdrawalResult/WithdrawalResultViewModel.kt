/*
 * Builds the result screen's initial state from the outcome values supplied at creation, then
 * turns each user event into a navigation direction. Success keeps its amount and currency in the
 * state, while Error carries no data. Every event branch yields a direction that is passed
 * straight to navigate.
 */
package com.pelvonex.withdrawals.ui.withdrawalResult

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsWithdrawalHistory
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * The outcome values come through IFactory when the view model is created, and Hilt supplies the
 * other constructor arguments.
 */
@HiltViewModel(assistedFactory = WithdrawalResultViewModel.IFactory::class)
internal class WithdrawalResultViewModel @AssistedInject constructor(
    @Assisted
    private val withdrawalResultValues: WithdrawalResultValues,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger
) : BaseMviFlowViewModel<WithdrawalResultState, WithdrawalResultEvent, WithdrawalResultEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = initialState(withdrawalResultValues),
    logger = logger
) {

    private companion object {

        /**
         * This lives in the companion because its result is passed to the superclass constructor,
         * before any instance exists to call a member on.
         */
        private fun initialState(values: WithdrawalResultValues): WithdrawalResultState {
            return when (values) {
                is WithdrawalResultValues.Success -> WithdrawalResultState.Success(
                    amount = values.amount,
                    currency = values.currency
                )
                // There is no else branch, so any new kind of outcome values must get a case here.
                WithdrawalResultValues.Error -> WithdrawalResultState.Error
            }
        }
    }

    override fun onNewEvent(event: WithdrawalResultEvent) {
        // The when is an expression, so every event must produce a direction for also(::navigate)
        // to forward.
        when (event) {
            WithdrawalResultEvent.OnBackToTradingClick -> TradingDirection()
            WithdrawalResultEvent.OnGotItClick -> WithdrawalResultFragmentDirections.actionOnly()
            WithdrawalResultEvent.OnViewInHistoryClick -> WithdrawalResultFragmentDirections.toWebFragment(
                webAction = PaymentsWithdrawalHistory
            )
            // Back depends on the outcome: after success it goes to trading, and after an error it
            // behaves like OnGotItClick.
            WithdrawalResultEvent.OnBackClick -> when (withdrawalResultValues) {
                is WithdrawalResultValues.Success -> TradingDirection()
                is WithdrawalResultValues.Error -> WithdrawalResultFragmentDirections.actionOnly()
            }
        }.also(::navigate)
    }

    /**
     * Hilt generates this factory, so the outcome values are the only argument a caller passes.
     */
    @AssistedFactory
    interface IFactory {
        fun create(withdrawalResultValues: WithdrawalResultValues): WithdrawalResultViewModel
    }
}
