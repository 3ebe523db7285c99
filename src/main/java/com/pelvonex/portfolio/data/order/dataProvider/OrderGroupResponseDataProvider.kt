/*
 * Implements IOrderGroupResponseDataProvider by subscribing to order-group events with the default
 * request, which names no instrument. Each response, reconnects included, is handed to
 * MapToOrderGroupResponse.
 */
package com.pelvonex.portfolio.data.order.dataProvider

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.portfolio.data.order.mapper.MapToOrderGroupResponse
import com.pelvonex.portfolio.data.order.model.OrderGroupResponse
import com.pelvonex.portfolio.pendingOrders.data.service.IOrderServiceProvider
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.order.v1.Rx3OrderServiceGrpc
import pl.pelvonex.ipax.pub.grpc.order.v1.SubscribeToOrderGroupEventRequest

internal class OrderGroupResponseDataProvider @Inject constructor(
    private val orderServiceProvider: IOrderServiceProvider,
    private val mapToOrderGroupResponse: MapToOrderGroupResponse,
) : IOrderGroupResponseDataProvider {

    /**
     * The mapping is left entirely to MapToOrderGroupResponse, and the Flowable becomes an
     * Observable to match the interface.
     */
    override fun observe(ipaxExecutor: IpaxExecutor): Observable<OrderGroupResponse> =
        orderServiceProvider.withAuthorizedServiceFlowableWithStatus(
            method = Rx3OrderServiceGrpc.RxOrderServiceStub::subscribeToOrderGroupEvent,
            requestModel = SubscribeToOrderGroupEventRequest.getDefaultInstance(),
            ipaxExecutor = ipaxExecutor,
        ).map(mapToOrderGroupResponse::mapResponse).toObservable()
}
