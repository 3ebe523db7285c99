package com.pelvonex.trading.cashorderconfirmation.data.provider

import javax.inject.Inject
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.trading.cashorderconfirmation.data.service.ICashOrderConfirmationServiceProvider
import com.pelvonex.trading.cashorderconfirmation.data.service.request.ICashOrderConfirmationRequestFactory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.CashTradingConfirmationServiceGrpcKt
import pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.DeleteOrdersConfirmationResponse

class OrderConfirmationDataProvider @Inject constructor(
    private val serviceProvider: ICashOrderConfirmationServiceProvider,
    private val requestFactory: ICashOrderConfirmationRequestFactory,
) {
    /**
     * The request is built once, when this function is called, so every collection of the returned
     * flow sends the same request for the same order ids. Each update carries the confirmation as
     * it stands.
     */
    fun subscribeDeleteOrdersConfirmation(
        ordersIds: Set<Long>,
        ipaxExecutor: IpaxExecutor,
    ): Flow<DeleteOrdersConfirmationResponse> = serviceProvider.withAuthorizedStreamService(
        CashTradingConfirmationServiceGrpcKt.CashTradingConfirmationServiceCoroutineStub::subscribeDeleteOrdersConfirmation,
        requestFactory.createDeleteOrdersConfirmationRequest(ordersIds),
        ipaxExecutor
    ).map { update -> update.response }
}
