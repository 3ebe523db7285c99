/*
 * Passes a base and target currency string straight to the payments network use case and returns
 * its exchange rate result unchanged.
 */
package com.pelvonex.internalTransfers.domain.usecase

import com.pelvonex.paymentsNetwork.IInternalTransfersUseCase
import javax.inject.Inject

class GetCurrencyExchangeRate @Inject constructor(
    private val internalTransfersUseCase: IInternalTransfersUseCase
) {

    suspend fun getCurrencyExchangeRate(
        baseCurrency: String,
        targetCurrency: String
    ) = internalTransfersUseCase.getExchangeRate(baseCurrency, targetCurrency)
}
