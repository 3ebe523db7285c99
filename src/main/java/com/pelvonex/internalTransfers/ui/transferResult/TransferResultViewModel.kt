/*
 * Drives the transfer result screen. The constructor turns the assisted TransferResultValues into
 * the matching initial TransferResultState, and onNewEvent maps button clicks to navigation.
 * Opening the exchange history first sets a flag in the exchange success state, so the next
 * OnResume sends the user to trading.
 */
package com.pelvonex.internalTransfers.ui.transferResult

import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.navigationCenter.navigation.domain.argument.parcelable.PaymentsExchangeHistory
import com.pelvonex.navigationCenter.navigation.ui.direction.TradingDirection
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = TransferResultViewModel.IFactory::class)
internal class TransferResultViewModel @AssistedInject constructor(
    @Assisted private val resultValues: TransferResultValues,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<TransferResultState, TransferResultEvent, TransferResultEffect>(
    dispatcherProvider = dispatcherProvider,
    logger = logger,
    initialState = when (resultValues) {
        /**
         * The when covers every variant of the sealed interface, so adding a result variant will
         * not compile until it gets a state here.
         */
        TransferResultValues.Error -> TransferResultState.Error
        TransferResultValues.TransferSuccess -> TransferResultState.TransferSuccess
        is TransferResultValues.ExchangeSuccess -> TransferResultState.ExchangeSuccess(
            originCurrency = resultValues.originCurrency,
            destinationCurrency = resultValues.destinationCurrency,
            rate = resultValues.rate,
        )
    },
) {
    override fun onNewEvent(event: TransferResultEvent) {
        when (event) {
            TransferResultEvent.OnGotItClick ->
                navigate(TransferResultFragmentDirections.toNoArgAction())
            TransferResultEvent.OnBackToTradingClick ->
                navigate(TradingDirection())
            TransferResultEvent.OnViewInHistoryClick -> {
                // Only an exchange success carries the history flag; any other state is returned
                // unchanged.
                updateState {
                    if (this is TransferResultState.ExchangeSuccess)
                        copy(viewInHistoryClicked = true)
                    else this
                }
                navigate(
                    TransferResultFragmentDirections
                        .toWebFragment(PaymentsExchangeHistory)
                )
            }
            // The safe cast yields null for non-exchange states, and comparing with true turns
            // that null into no navigation.
            TransferResultEvent.OnResume -> {
                // Coming back from the exchange history leads to trading
                if ((currentState as? TransferResultState.ExchangeSuccess)
                        ?.viewInHistoryClicked == true
                ) {
                    navigate(TradingDirection())
                }
            }
        }
    }

    // Hilt finds this factory through @HiltViewModel and uses it to pass the screen's result
    // values into the assisted constructor parameter.
    @AssistedFactory
    interface IFactory {
        fun create(resultValues: TransferResultValues): TransferResultViewModel
    }
}
