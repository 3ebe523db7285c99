/*
 * Subscribes to the position service's instrument position-group event stream for one instrument
 * id and turns each reply into an InstrumentPositionGroupResponse. IPositionServiceProvider opens
 * the authorized stream and wraps each reply in a GrpcResponse. A Reconnecting reply becomes
 * InstrumentPositionGroupResponse.Reconnecting, so collectors can show that the stream is
 * restarting.
 */
package com.pelvonex.portfolio.data.position.dataProvider

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.GrpcResponse
import com.pelvonex.portfolio.data.position.model.InstrumentPositionGroupResponse
import com.pelvonex.portfolio.openPositions.data.service.IPositionServiceProvider
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.Rx3PositionServiceGrpc
import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.SubscribeToInstrumentPositionGroupEventRequest

internal class InstrumentPositionGroupDataProvider @Inject constructor(
    private val positionServiceProvider: IPositionServiceProvider,
) : IInstrumentPositionGroupDataProvider {

    /**
     * Unlike PositionGroupResponseDataProvider, this wraps the Data payload as it is, with no
     * mapper, so collectors get the raw service event.
     */
    override fun observe(instrumentId: Int, ipaxExecutor: IpaxExecutor): Observable<InstrumentPositionGroupResponse> =
        positionServiceProvider.withAuthorizedStreamServiceWithStatus(
            method = Rx3PositionServiceGrpc.RxPositionServiceStub::subscribeToInstrumentPositionGroupEvent,
            requestModel = SubscribeToInstrumentPositionGroupEventRequest.newBuilder().setInstrumentId(instrumentId).build(),
            ipaxExecutor = ipaxExecutor,
        ).map { response ->
            when (response) {
                is GrpcResponse.Reconnecting -> InstrumentPositionGroupResponse.Reconnecting
                is GrpcResponse.Data -> InstrumentPositionGroupResponse.Data(response.data)
            }
        }.toObservable()
}
