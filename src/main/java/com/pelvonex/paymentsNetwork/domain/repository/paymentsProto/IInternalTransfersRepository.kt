/*
 * Defines suspend calls for moving funds between trading accounts: listing the accounts, quoting
 * one currency against another, and submitting transfers and currency exchanges.
 */
package com.pelvonex.paymentsNetwork.domain.repository.paymentsProto

import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeResponse
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.ExchangeRate
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferFundsResponse

interface IInternalTransfersRepository {
    /**
     * Takes no arguments, so the implementation, not the caller, decides which accounts are
     * returned.
     */
    suspend fun getTradingAccounts(): TradingAccounts
    /**
     * Quotes baseCurrency against targetCurrency.
     */
    suspend fun getCurrencyExchangeRate(
        baseCurrency: String,
        targetCurrency: String
    ): ExchangeRate

    /**
     * Both submit calls return the server's answer; a refusal is an Error response.
     */
    suspend fun submitTransfer(transferDetails: TransferDetails): TransferFundsResponse

    /**
     * Takes a single details object, like submitTransfer, but returns its own response type rather
     * than TransferFundsResponse.
     */
    suspend fun submitCurrencyExchange(exchangeDetails: CurrencyExchangeDetails): CurrencyExchangeResponse
}
