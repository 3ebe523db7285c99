/*
 * Subscribes to the position service's position-group event stream, sending the request's default
 * instance, and converts each reply to a PositionGroupResponse. IPositionServiceProvider opens the
 * authorized stream and wraps replies in GrpcResponse. A Reconnecting reply maps straight to
 * PositionGroupResponse.Reconnecting. Each Data payload goes through
 * MapToPositionGroupEvent.mapEvent, so the mapper alone decides which PositionGroupResponse a data
 * reply becomes.
 */
package com.pelvonex.portfolio.data.position.dataProvider

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.GrpcResponse
import com.pelvonex.portfolio.data.position.mapper.MapToPositionGroupEvent
import com.pelvonex.portfolio.data.position.model.PositionGroupResponse
import com.pelvonex.portfolio.openPositions.data.service.IPositionServiceProvider
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.Rx3PositionServiceGrpc
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.SubscribeToPositionGroupEventRequest

internal class PositionGroupResponseDataProvider @Inject constructor(
    private val positionServiceProvider: IPositionServiceProvider,
    private val mapToPositionGroupEvent: MapToPositionGroupEvent,
) : IPositionGroupResponseDataProvider {

    /**
     * If mapEvent throws inside map, RxJava ends the whole stream with that error; later replies
     * are not delivered.
     */
    override fun observe(ipaxExecutor: IpaxExecutor): Observable<PositionGroupResponse> =
        positionServiceProvider.withAuthorizedStreamServiceWithStatus(
            method = Rx3PositionServiceGrpc.RxPositionServiceStub::subscribeToPositionGroupEvent,
            requestModel = SubscribeToPositionGroupEventRequest.getDefaultInstance(),
            ipaxExecutor = ipaxExecutor,
        ).map { response ->
            when (response) {
                is GrpcResponse.Reconnecting -> PositionGroupResponse.Reconnecting
                is GrpcResponse.Data -> mapToPositionGroupEvent.mapEvent(response.data)
            }
        }.toObservable()
}
