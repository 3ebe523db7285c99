package com.pelvonex.paymentsNetwork.data.repository.paymentsProto

import com.pelvonex.paymentsNetwork.data.dataProvider.internalTransfers.IInternalTransfersDataProvider
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferDetails
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IInternalTransfersRepository

/**
 * Holds no state; each method hands its arguments to the data provider and returns the provider's
 * result unchanged.
 */
internal class InternalTransfersRepository(
    private val internalTransfersDataProvider: IInternalTransfersDataProvider,
) : IInternalTransfersRepository {

    override suspend fun getInternalTransferOptions() =
        internalTransfersDataProvider.getTransferConfig()

    /**
     * Argument order matters: the base currency goes first, then the target.
     */
    override suspend fun getCurrencyExchangeRate(
        baseCurrency: String,
        targetCurrency: String
    ): Result<CurrencyExchangeDetails> {
        return internalTransfersDataProvider.getCurrencyExchangeDetails(baseCurrency, targetCurrency)
    }

    override suspend fun submitCurrencyExchange(
        exchangeDetails: CurrencyExchangeDetails
    ): Result<CurrencyExchangeDetails> {
        // Returns the provider's details, not the argument, so callers should use the returned
        // value.
        return internalTransfersDataProvider.submitCurrencyExchange(exchangeDetails)
    }

    override suspend fun submitTransfer(transferDetails: TransferDetails): Result<Unit> {
        return internalTransfersDataProvider.submitTransfer(transferDetails)
    }
}
