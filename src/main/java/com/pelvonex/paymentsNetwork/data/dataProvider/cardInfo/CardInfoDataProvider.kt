package com.pelvonex.paymentsNetwork.data.dataProvider.cardInfo

import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.paymentsNetwork.data.exception.NoCardListWithInfoException
import com.pelvonex.paymentsNetwork.data.mapper.toDomainFlow
import com.pelvonex.paymentsNetwork.data.requestFactory.payments.IPaymentsRequestFactory
import com.pelvonex.paymentsNetwork.data.service.payments.IPaymentsServiceProvider
import com.pelvonex.paymentsNetwork.domain.model.CardListWithInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpcKt.PaymentsPubServiceCoroutineStub
import javax.inject.Inject

internal class CardInfoDataProvider @Inject constructor(
    private val serviceProvider: IPaymentsServiceProvider,
    private val requestFactory: IPaymentsRequestFactory,
    private val logger: ILogger
) : ICardInfoDataProvider {
    /**
     * The request is built once, when this method is called, not again each time the returned Flow
     * is collected.
     */
    override fun getCardListWithInfo(): Flow<CardListWithInfo> {
        return serviceProvider
            .withAuthorizedStreamService(
                PaymentsPubServiceCoroutineStub::getCardInfo,
                requestFactory.buildGetCardInfoRequest()
            )
            .toDomainFlow()
            .catch { cause ->
                logger.logWarningException(cause)
                // catch sees only failures from the call and the mapping, not from the downstream
                // collector. Rethrowing ends the flow and keeps only the cause's message, which
                // may be null.
                throw NoCardListWithInfoException(cause.message)
            }
    }
}
