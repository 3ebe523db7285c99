/*
 * Declares the suspending operations for moving money between a client's trading accounts: listing
 * the accounts, reading a rate between two currencies, exchanging currency and transferring funds.
 * Each call is independent, and only the exchange and transfer take request objects.
 */
package com.pelvonex.paymentsNetwork

import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeResponse
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.ExchangeRate
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferFundsResponse

interface IInternalTransfersUseCase {

    suspend fun getTradingAccounts(): TradingAccounts

    /**
     * Both currencies are plain strings, with the base currency first and the target second, so
     * swapping the arguments asks for the other direction of the pair.
     */
    suspend fun getExchangeRate(baseCurrency: String, targetCurrency: String): ExchangeRate

    /**
     * A refused exchange or transfer comes back as an Error response, not as an exception.
     */
    suspend fun exchangeCurrency(exchangeDetails: CurrencyExchangeDetails): CurrencyExchangeResponse

    suspend fun transferFunds(transferDetails: TransferDetails): TransferFundsResponse
}
