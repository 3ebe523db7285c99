/*
 * Holds the account picker's fixed state and turns a tapped row into a result effect. The
 * direction and account list arrive as runtime arguments through the assisted factory. They are
 * mapped once into list items and header text and become the initial state, and nothing updates
 * that state afterwards. Each account's free cash is converted from minor units and formatted with
 * two decimals before display.
 */
package com.pelvonex.internalTransfers.ui.changeAccount

import androidx.lifecycle.viewModelScope
import com.pelvonex.architecture.flow.mvi.BaseMviFlowViewModel
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.fromCents
import com.pelvonex.internalTransfers.ui.model.TradingAccountListItem
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsUi.model.TransferDirectionIndicator
import com.pelvonex.utils.coroutines.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch

/**
 * Lists the accounts that can take the given side of the transfer; a tapped account's number is
 * handed back as an effect.
 */
@HiltViewModel(assistedFactory = ChangeAccountBottomSheetViewModel.IFactory::class)
internal class ChangeAccountBottomSheetViewModel @AssistedInject constructor(
    @Assisted transferDirectionIndicator: TransferDirectionIndicator,
    @Assisted tradingAccounts: List<TradingAccount>,
    viewMapper: IChangeAccountBottomSheetViewMapper,
    dispatcherProvider: DispatcherProvider,
    logger: ILogger,
) : BaseMviFlowViewModel<ChangeAccountBottomSheetState, ChangeAccountBottomSheetEvent, ChangeAccountBottomSheetEffect>(
    dispatcherProvider = dispatcherProvider,
    initialState = viewMapper.map(transferDirectionIndicator, tradingAccounts.map { it.toListItem() }),
    logger = logger,
) {

    // The chosen number is pushed as an effect rather than stored in state.
    override fun onNewEvent(event: ChangeAccountBottomSheetEvent) {
        when (event) {
            is ChangeAccountBottomSheetEvent.OnAccountClick -> viewModelScope.launch {
                // Launched in viewModelScope, so the push is tied to the view model's lifetime and
                // is cancelled once the view model is cleared.
                pushEffect(ChangeAccountBottomSheetEffect.SetAccountNumberAsResult(event.accountNumber))
            }
        }
    }

    // Hilt uses this to build the view model with the two runtime arguments; every other
    // dependency comes from the graph.
    @AssistedFactory
    interface IFactory {
        fun create(
            transferDirectionIndicator: TransferDirectionIndicator,
            tradingAccounts: List<TradingAccount>,
        ): ChangeAccountBottomSheetViewModel
    }
}

/**
 * Free cash is held in minor units; the row shows it with two decimals.
 */
private fun TradingAccount.toListItem() = TradingAccountListItem(
    accountNumber = accountNumber.toString(),
    currency = currency,
    freeCash = freeCash.fromCents().formatWithPrecision(2),
)
