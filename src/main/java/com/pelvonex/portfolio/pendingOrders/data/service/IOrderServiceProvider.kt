/*
 * Extends the generic RxJava gRPC service provider for the order service stub with one extra call
 * that wraps a streaming stub method and pairs each emission with its gRPC response status.
 */
package com.pelvonex.portfolio.pendingOrders.data.service

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.service.rxjava.IRxJavaGrpcServiceProvider
import com.pelvonex.backend.ipax.domain.GrpcResponse
import io.reactivex.rxjava3.core.Flowable
import pl.pelvonex.ipax.pub.grpc.order.v1.Rx3OrderServiceGrpc

interface IOrderServiceProvider :
    IRxJavaGrpcServiceProvider<Rx3OrderServiceGrpc.RxOrderServiceStub> {
    /**
     * Callers that omit the trailing arguments run on IpaxExecutor.Default with no extra log
     * fields.
     */
    fun <Request : Any, Response : Any> withAuthorizedServiceFlowableWithStatus(
        method: (Rx3OrderServiceGrpc.RxOrderServiceStub, Request) ->
        Flowable<Response>,
        requestModel: Request,
        ipaxExecutor: IpaxExecutor = IpaxExecutor.Default,
        logAdditions: Map<String, Any?>? = null
    ): Flowable<GrpcResponse<Response>>
}
