package com.pelvonex.paymentsNetwork.domain.repository.paymentsProto

import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferDetails

interface IInternalTransfersRepository {
    suspend fun getInternalTransferOptions(): Result<List<Any>>
    /**
     * Quotes baseCurrency against targetCurrency; the payload is typed as Any.
     */
    suspend fun getCurrencyExchangeRate(
        baseCurrency: String,
        targetCurrency: String
    ): Result<Any>

    /**
     * Both submit calls return a Result of the same details type they receive.
     */
    suspend fun submitTransfer(transferDetails: TransferDetails): Result<TransferDetails>

    suspend fun submitCurrencyExchange(exchangeDetails: CurrencyExchangeDetails): Result<CurrencyExchangeDetails>
}
