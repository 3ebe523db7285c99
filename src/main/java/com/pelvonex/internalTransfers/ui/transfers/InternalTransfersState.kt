/*
 * Models every screen state of the internal transfer flow as one sealed type, so a renderer can
 * handle each case exhaustively.
 */
package com.pelvonex.internalTransfers.ui.transfers

import androidx.compose.runtime.Immutable
import com.pelvonex.architecture.flow.mvi.MviState
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.ExchangeRate
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts

@Immutable
sealed interface InternalTransfersState : MviState {

    data object Loading : InternalTransfersState

    data object Error : InternalTransfersState

    data object NotEnoughAccounts : InternalTransfersState

    data object ExchangeUnavailable : InternalTransfersState

    /**
     * Amounts are kept as raw input strings, blank by default, while exchangeRate and
     * amountInputError stay null until set.
     */
    data class Content(
        val tradingAccounts: TradingAccounts,
        val originTradingAccount: TradingAccount,
        val destinationTradingAccount: TradingAccount,
        val exchangeRate: ExchangeRate? = null,
        val originInputValue: String = "",
        val destinationInputValue: String = "",
        val decimalSeparator: Char = '.',
        val amountInputError: AmountInputError? = null,
        val isExchange: Boolean = false,
        val shouldShowArrow: Boolean = false,
    ) : InternalTransfersState

    data object TransferUnavailable : InternalTransfersState
}
