/*
 * Delegates internal-transfer work one to one to the data provider: listing trading accounts,
 * getting an exchange rate between two currencies, submitting a currency exchange and submitting a
 * fund transfer. Arguments pass through unchanged. Results and exceptions come straight back from
 * the provider, because nothing here caches, validates or catches.
 */
package com.pelvonex.paymentsNetwork.data.repository.paymentsProto

import com.pelvonex.paymentsNetwork.data.dataProvider.internalTransfers.IInternalTransfersDataProvider
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeResponse
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.ExchangeRate
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferFundsResponse
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IInternalTransfersRepository
import javax.inject.Inject

internal class InternalTransfersRepository @Inject constructor(
    private val internalTransfersDataProvider: IInternalTransfersDataProvider,
) : IInternalTransfersRepository {

    /**
     * The return type is inferred from the provider, so a change to the provider's signature also
     * changes this repository's signature.
     */
    override suspend fun getTradingAccounts() =
        internalTransfersDataProvider.getTradingAccounts()

    override suspend fun getCurrencyExchangeRate(
        baseCurrency: String,
        targetCurrency: String
    ): ExchangeRate {
        // The currencies are passed on in the order given: base first, then target.
        return internalTransfersDataProvider.getExchangeRate(baseCurrency, targetCurrency)
    }

    override suspend fun submitCurrencyExchange(
        exchangeDetails: CurrencyExchangeDetails
    ): CurrencyExchangeResponse {
        // The names differ between the two layers: submitCurrencyExchange calls
        // processCurrencyExchange, and submitTransfer calls transferFunds.
        return internalTransfersDataProvider.processCurrencyExchange(exchangeDetails)
    }

    override suspend fun submitTransfer(transferDetails: TransferDetails): TransferFundsResponse {
        return internalTransfersDataProvider.transferFunds(transferDetails)
    }
}
