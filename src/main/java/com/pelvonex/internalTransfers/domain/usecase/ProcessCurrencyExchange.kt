/*
 * Submits a currency exchange by handing the given details to the payments network use case's
 * exchangeCurrency call and returning its result unchanged.
 */
package com.pelvonex.internalTransfers.domain.usecase

import com.pelvonex.paymentsNetwork.IInternalTransfersUseCase
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeDetails
import javax.inject.Inject

class ProcessCurrencyExchange @Inject constructor(
    private val internalTransfersUseCase: IInternalTransfersUseCase
) {

    suspend fun processCurrencyExchange(exchangeDetails: CurrencyExchangeDetails) =
        internalTransfersUseCase.exchangeCurrency(exchangeDetails)
}
