package com.pelvonex.paymentsNetwork

import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferDetails

interface IInternalTransfersUseCase {

    /**
     * Only this listing call reports DomainListErrorType; the others use DomainErrorType.
     */
    suspend fun getInternalTransfers(): AppResult<InternalTransfers, DomainListErrorType>

    /**
     * Currencies are passed as plain strings, from baseCurrency to targetCurrency.
     */
    suspend fun getExchangeRate(baseCurrency: String, targetCurrency: String): AppResult<ExchangeRates, DomainErrorType>

    /**
     * Exchange and transfer share SubmitTransferResult as their success type.
     */
    suspend fun exchangeCurrency(exchangeDetails: CurrencyExchangeDetails): AppResult<SubmitTransferResult, DomainErrorType>

    suspend fun transferFunds(transferDetails: TransferDetails): AppResult<SubmitTransferResult, DomainErrorType>
}
