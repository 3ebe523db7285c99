package com.pelvonex.paymentsNetwork.data.dataProvider.internalTransfers

import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferDetails

public interface IInternalTransfersDataProvider {
    /**
     * Every method returns Any?, so callers must check the result type. Both currency codes may be
     * null.
     */
    suspend fun getTransferConfig(): Any?
    suspend fun getCurrencyExchangeDetails(baseCurrency: String?, targetCurrency: String?): Any?
    suspend fun submitCurrencyExchange(exchangeDetails: CurrencyExchangeDetails): Any?
    suspend fun submitTransfer(transferDetails: TransferDetails): Any?
}
