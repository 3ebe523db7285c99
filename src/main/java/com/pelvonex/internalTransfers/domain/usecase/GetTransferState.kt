/*
 * Picks the transfer screen state from the account list's flags and the optional current account,
 * without side effects or stored state.
 */
package com.pelvonex.internalTransfers.domain.usecase

import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccount
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import javax.inject.Inject

class GetTransferState @Inject constructor() {
    fun getTransferState(
        tradingAccounts: TradingAccounts,
        currentAccount: TradingAccount?
    ): TransferState {
        return when {
            // Fewer than two accounts leaves nothing to move between; with exchange disabled this
            // reports CurrencyExchangeBlocked instead.
            tradingAccounts.tradingAccounts.size < 2 -> {
                if (!tradingAccounts.isCurrencyExchangeEnabled) TransferState.CurrencyExchangeBlocked
                else TransferState.NotEnoughAccounts
            }
            // Transfers not allowed and exchange unusable: disabled exchange gives
            // CurrencyExchangeBlocked, enabled-but-not-allowed gives TransferDisabled.
            !tradingAccounts.isInternalTransferAllowed && (!tradingAccounts.isCurrencyExchangeEnabled ||
                !tradingAccounts.isCurrencyExchangeAllowed) ->
                if (!tradingAccounts.isCurrencyExchangeEnabled) TransferState.CurrencyExchangeBlocked
                else TransferState.TransferDisabled
            // The current account's own permission comes first; internal transfer wins when it
            // allows both.
            currentAccount != null && currentAccount.isInternalTransferAllowed ->
                TransferState.InternalTransfer
            currentAccount != null && currentAccount.isCurrencyExchangeAllowed ->
                TransferState.Exchange
            else -> {
                // No current account, or it allows neither: fall back to the list-level transfer
                // flag.
                if (tradingAccounts.isInternalTransferAllowed) TransferState.InternalTransfer
                else TransferState.Exchange
            }
        }
    }
}
