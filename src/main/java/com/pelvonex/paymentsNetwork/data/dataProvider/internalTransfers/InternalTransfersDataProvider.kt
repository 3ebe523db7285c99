/*
 * Wraps each internal-transfer operation as one authorized unary call on the payments gRPC
 * coroutine stub and converts the reply into a domain model. Every method hands mapPaymentsErrors
 * two lambdas. The block builds the request and calls serviceProvider.withAuthorizedUnaryService
 * with a stub method reference. The transform applies the matching mapper extension to the block's
 * result. The class keeps only its two injected collaborators, so its methods need no call order.
 */
package com.pelvonex.paymentsNetwork.data.dataProvider.internalTransfers

import com.google.protobuf.Empty
import com.pelvonex.paymentsNetwork.data.mapper.toCurrencyExchangeResponse
import com.pelvonex.paymentsNetwork.data.mapper.toExchangeRate
import com.pelvonex.paymentsNetwork.data.mapper.toTradingAccounts
import com.pelvonex.paymentsNetwork.data.mapper.toTransferFundsResponse
import com.pelvonex.paymentsNetwork.data.requestFactory.payments.IPaymentsRequestFactory
import com.pelvonex.paymentsNetwork.data.service.payments.IPaymentsServiceProvider
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.CurrencyExchangeResponse
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.ExchangeRate
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TradingAccounts
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferDetails
import com.pelvonex.paymentsNetwork.domain.model.internalTransfers.TransferFundsResponse
import com.pelvonex.paymentsNetwork.utils.mapPaymentsErrors
import pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpcKt.PaymentsPubServiceCoroutineStub
import javax.inject.Inject

internal class InternalTransfersDataProvider @Inject constructor(
    private val serviceProvider: IPaymentsServiceProvider,
    private val requestFactory: IPaymentsRequestFactory
) : IInternalTransfersDataProvider {

    /**
     * The trading-accounts RPC takes the protobuf Empty message, so the shared default instance is
     * sent and the request factory is not used.
     */
    override suspend fun getTradingAccounts(): TradingAccounts =
        mapPaymentsErrors(
            block = {
                serviceProvider.withAuthorizedUnaryService(
                    method = PaymentsPubServiceCoroutineStub::getTradingAccounts,
                    requestModel = Empty.getDefaultInstance()
                )
            },
            transform = { result -> result.toTradingAccounts() }
        )

    /**
     * The request is built inside block, so building it is part of what is handed to
     * mapPaymentsErrors rather than running before it.
     */
    override suspend fun getExchangeRate(
        sourceCurrency: String,
        targetCurrency: String
    ): ExchangeRate =
        mapPaymentsErrors(
            block = {
                val request = requestFactory.buildGetExchangeRateRequest(sourceCurrency, targetCurrency)
                serviceProvider.withAuthorizedUnaryService(
                    method = PaymentsPubServiceCoroutineStub::getExchangeRate,
                    requestModel = request
                )
            },
            transform = { result -> result.toExchangeRate() }
        )

    /**
     * As with the exchange rate, the factory turns details into the request inside block, so any
     * exception it throws is raised within what mapPaymentsErrors runs.
     */
    override suspend fun processCurrencyExchange(details: CurrencyExchangeDetails): CurrencyExchangeResponse =
        mapPaymentsErrors(
            block = {
                val request = requestFactory.buildProcessCurrencyExchangeRequest(details)
                serviceProvider.withAuthorizedUnaryService(
                    method = PaymentsPubServiceCoroutineStub::processCurrencyExchange,
                    requestModel = request
                )
            },
            transform = { result -> result.toCurrencyExchangeResponse() }
        )

    /**
     * Follows the same block and transform pattern. A new operation would need its own stub method
     * reference, factory builder and mapper.
     */
    override suspend fun transferFunds(details: TransferDetails): TransferFundsResponse =
        mapPaymentsErrors(
            block = {
                val request = requestFactory.buildTransferFundsRequest(details)
                serviceProvider.withAuthorizedUnaryService(
                    method = PaymentsPubServiceCoroutineStub::transferFunds,
                    requestModel = request
                )
            },
            transform = { result -> result.toTransferFundsResponse() }
        )
}
