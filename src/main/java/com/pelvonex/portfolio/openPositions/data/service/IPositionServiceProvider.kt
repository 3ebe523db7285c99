/*
 * Contract for opening an authorized, server-streaming call on the position gRPC service and
 * receiving each message wrapped as a GrpcResponse.
 */
package com.pelvonex.portfolio.openPositions.data.service

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.GrpcResponse
import io.reactivex.rxjava3.core.Flowable

import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.Rx3PositionServiceGrpc

interface IPositionServiceProvider {
    /**
     * method selects the stub call to make with requestModel; ipaxExecutor defaults to
     * IpaxExecutor.Default and logAdditions to null.
     */
    fun <Request : Any, Response : Any> withAuthorizedStreamServiceWithStatus(
            method: (Rx3PositionServiceGrpc.RxPositionServiceStub, Request) -> Flowable<Response>,
            requestModel: Request,
            ipaxExecutor: IpaxExecutor = IpaxExecutor.Default,
            logAdditions: Map<String, Any?>? = null,
    ):Flowable<GrpcResponse<Response>>
}
