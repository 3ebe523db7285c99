/*
 * Declares suspending operations for internal transfers: reading trading accounts, fetching an
 * exchange rate between two currencies, running a currency exchange, and moving funds. Each
 * operation returns its own domain response model.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.internalTransfers

import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeResponse
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.ExchangeRate
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferFundsResponse

public interface IInternalTransfersDataProvider {
    /**
     * Each method makes one call and returns its domain model; failures are thrown as payments
     * exceptions.
     */
    suspend fun getTradingAccounts(): TradingAccounts
    /**
     * Argument order sets the direction of the pair, so swapping the two strings asks for the
     * opposite rate.
     */
    suspend fun getExchangeRate(sourceCurrency: String, targetCurrency: String): ExchangeRate
    suspend fun processCurrencyExchange(details: CurrencyExchangeDetails): CurrencyExchangeResponse
    suspend fun transferFunds(details: TransferDetails): TransferFundsResponse
}
