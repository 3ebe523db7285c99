/*
 * Passes every internal-transfer operation to IInternalTransfersRepository without changing
 * arguments or results: listing trading accounts, reading an exchange rate, and submitting a
 * currency exchange or a transfer. The use case holds no state, so it enforces no call order, and
 * any rate lookup before an exchange is left to the caller.
 */
package com.pelvonex.paymentsNetwork.domain.usecase.internalTransfers

import com.pelvonex.paymentsNetwork.IInternalTransfersUseCase
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferDetails
import com.pelvonex.paymentsNetwork.domain.repository.paymentsProto.IInternalTransfersRepository
import javax.inject.Inject

class InternalTransfersUseCase @Inject constructor(
    private val internalTransfersRepository: IInternalTransfersRepository
) : IInternalTransfersUseCase {

    override suspend fun getTradingAccounts() = internalTransfersRepository.getTradingAccounts()

    /**
     * The argument order is kept, with baseCurrency first and targetCurrency second, matching the
     * repository call.
     */
    override suspend fun getExchangeRate(
        baseCurrency: String,
        targetCurrency: String
    ) = internalTransfersRepository.getCurrencyExchangeRate(baseCurrency, targetCurrency)

    override suspend fun exchangeCurrency(
        exchangeDetails: CurrencyExchangeDetails
    ) = internalTransfersRepository.submitCurrencyExchange(exchangeDetails)

    override suspend fun transferFunds(
        transferDetails: TransferDetails
    ) = internalTransfersRepository.submitTransfer(transferDetails)
}
