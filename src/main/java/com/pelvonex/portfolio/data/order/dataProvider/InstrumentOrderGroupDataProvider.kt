/*
 * Subscribes to one instrument's order-group events over gRPC through the authorized order
 * service. Each GrpcResponse becomes an InstrumentOrderGroupResponse: Reconnecting passes through
 * as a marker with no data, and Data keeps its payload unchanged for MapToInstrumentOrderGroup to
 * decode.
 */
package com.pelvonex.portfolio.data.order.dataProvider

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.GrpcResponse
import com.pelvonex.portfolio.data.order.model.InstrumentOrderGroupResponse
import com.pelvonex.portfolio.pendingOrders.data.service.IOrderServiceProvider
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.order.v1.Rx3OrderServiceGrpc
import pl.pelvonex.ipax.pub.grpc.order.v1.SubscribeToInstrumentOrderGroupEventRequest

/**
 * The order-group stream of one instrument, a reconnect marker whenever the stream restarts.
 */
class InstrumentOrderGroupDataProvider @Inject constructor(
    private val orderServiceProvider: IOrderServiceProvider,
) {

    /**
     * The request carries only the instrument id. The Flowable is turned into an Observable at the
     * end, so backpressure is no longer handled past this point.
     */
    fun observe(instrumentId: Int, ipaxExecutor: IpaxExecutor): Observable<InstrumentOrderGroupResponse> =
        orderServiceProvider.withAuthorizedServiceFlowableWithStatus(
            method = Rx3OrderServiceGrpc.RxOrderServiceStub::subscribeToInstrumentOrderGroupEvent,
            requestModel = SubscribeToInstrumentOrderGroupEventRequest.newBuilder().setInstrumentId(instrumentId).build(),
            ipaxExecutor = ipaxExecutor,
        ).map { response ->
            when (response) {
                is GrpcResponse.Reconnecting -> InstrumentOrderGroupResponse.Reconnecting
                is GrpcResponse.Data -> InstrumentOrderGroupResponse.Data(response.data)
            }
        }.toObservable()
}
