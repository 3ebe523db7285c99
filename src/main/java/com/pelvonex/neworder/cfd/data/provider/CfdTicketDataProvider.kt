/*
 * Fetches the CFD ticket's configuration and streams its session type from the CFD new-order
 * ticket gRPC service, for one instrument. Both calls hand the injected service provider a
 * coroutine stub method, a request built with the instrument id, and the caller's IpaxExecutor.
 */
package com.pelvonex.neworder.cfd.data.provider

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.neworder.cfd.data.service.ICfdTicketServiceProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.CfdTradingNewOrderTicketServiceGrpcKt
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.GetTicketConfigurationRequest
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.SessionType
import pl.pelvonex.ipax.pub.grpc.cfdtradingneworderticket.v1.SubscribeSessionTypeRequest
import javax.inject.Inject

class CfdTicketDataProvider @Inject constructor(private val serviceProvider: ICfdTicketServiceProvider) :
    ICfdTicketDataProvider {

    /**
     * The return type is whatever withAuthorizedUnaryService yields for getTicketConfiguration.
     */
    override suspend fun getConfig(instrumentId: Int, ipaxExecutor: IpaxExecutor) =
        serviceProvider.withAuthorizedUnaryService(
            CfdTradingNewOrderTicketServiceGrpcKt.CfdTradingNewOrderTicketServiceCoroutineStub::getTicketConfiguration,
            GetTicketConfigurationRequest.newBuilder()
                .setInstrumentId(instrumentId)
                .build(),
            ipaxExecutor)

    /**
     * Each streamed response is reduced to its session type. Flow.map applies lazily, one response
     * at a time, as the flow is collected.
     */
    override fun subscribeToSessionType(instrumentId: Int, ipaxExecutor: IpaxExecutor): Flow<SessionType?> =
        serviceProvider.withAuthorizedStreamService(
            CfdTradingNewOrderTicketServiceGrpcKt.CfdTradingNewOrderTicketServiceCoroutineStub::subscribeSessionType,
            SubscribeSessionTypeRequest.newBuilder().setInstrumentId(instrumentId).build(),
            ipaxExecutor
        ).map { it.sessionType }
}
