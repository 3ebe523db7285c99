/*
 * Builds gRPC requests for the cash new-order ticket service and hands each one, together with a
 * method reference on the coroutine stub and the caller's IpaxExecutor, to the injected service
 * provider. That provider performs the call: a unary call for the ticket configuration, and
 * streaming calls for market order details and session type. The domain Size is converted to its
 * proto form before the market order details request is sent. Session type updates are reduced to
 * their sessionType field. No state is held between calls.
 */
package com.pelvonex.neworder.cash.data.provider

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.bigdecimal.domain.ext.toCentsLong
import com.pelvonex.neworder.cash.data.service.ICashTicketServiceProvider
import com.pelvonex.trading.cash.domain.model.size.Size
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.CashTradingNewOrderTicketServiceGrpcKt
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.GetTicketConfigurationRequest
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SessionType
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeMarketOrderDetailsRequest
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeMarketOrderDetailsUpdate
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeSessionTypeRequest
import pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.Volume
import javax.inject.Inject

class CashTicketDataProvider @Inject constructor(private val serviceProvider: ICashTicketServiceProvider) :
    ICashTicketDataProvider {

    /**
     * Built anew on each subscription, so every stream gets a request holding only this instrument
     * id and this size.
     */
    private fun buildMarketOrderDetailsRequest(instrumentId: Int, size: Size): SubscribeMarketOrderDetailsRequest =
        SubscribeMarketOrderDetailsRequest.newBuilder()
            .setInstrumentId(instrumentId)
            .setSize(size.toProtoSize())
            .build()

    /**
     * A volume is sent as its unscaled digits plus scale, so 12.50 goes out as value 1250 with
     * scale 2 and no precision is lost to floating point. An amount is sent as a single long
     * produced by toCentsLong.
     */
    private fun Size.toProtoSize(): pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.Size {
        // The proto Size is written with its full package because the domain Size import already
        // takes the simple name.
        val builder = pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.Size.newBuilder()
        when (this) {
            is Size.Volume -> builder.setVolume(
                Volume.newBuilder().setValue(value.unscaledValue().toLong())
                    .setScale(value.scale()).build()
            )

            is Size.Amount -> builder.setAmount(value.toCentsLong())
        }
        return builder.build()
    }

    override fun subscribeToMarketOrderDetails(instrumentId: Int, size: Size, ipaxExecutor: IpaxExecutor)
            : Flow<SubscribeMarketOrderDetailsUpdate> {
        // The request is built when this method is called, before the returned flow is collected.
        return serviceProvider.withAuthorizedStreamService(
            CashTradingNewOrderTicketServiceGrpcKt.CashTradingNewOrderTicketServiceCoroutineStub::subscribeMarketOrderDetails,
            buildMarketOrderDetailsRequest(instrumentId, size),
            ipaxExecutor
        )
    }

    /**
     * The return type is inferred from withAuthorizedUnaryService, and the interface declares it
     * as a nullable GetTicketConfigurationResponse.
     */
    override suspend fun getConfig(instrumentId: Int, ipaxExecutor: IpaxExecutor) =
        serviceProvider.withAuthorizedUnaryService(
            CashTradingNewOrderTicketServiceGrpcKt.CashTradingNewOrderTicketServiceCoroutineStub::getTicketConfiguration,
            GetTicketConfigurationRequest.newBuilder()
                .setInstrumentId(instrumentId)
                .build(),
            ipaxExecutor)

    override fun subscribeToSessionType(
        instrumentId: Int,
        ipaxExecutor: IpaxExecutor
    ): Flow<SessionType?> {
        // The map step drops every other field of each update and emits only its sessionType.
        return serviceProvider.withAuthorizedStreamService(
            CashTradingNewOrderTicketServiceGrpcKt.CashTradingNewOrderTicketServiceCoroutineStub::subscribeSessionType,
            SubscribeSessionTypeRequest.newBuilder().setInstrumentId(instrumentId).build(),
            ipaxExecutor
        ).map { it.sessionType }
    }
}
