package com.pelvonex.statusBar.data.balanceSummary.service

import com.pelvonex.backend.ipax.service.rxjava.IRxJavaGrpcServiceProvider
import com.pelvonex.backend.ipax.domain.GrpcResponse
import io.reactivex.rxjava3.core.Flowable
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.Rx3BalanceSummaryServiceGrpc

internal interface IBalanceSummaryServiceProvider
    : IRxJavaGrpcServiceProvider<Rx3BalanceSummaryServiceGrpc.RxBalanceSummaryServiceStub> {

    // Each item is a response or the sign that the stream is reconnecting. logAdditions
    // defaults to null.
    fun <Request : Any, Response : Any> withAuthorizedStreamServiceFlowableWithStatus(
            method: Rx3BalanceSummaryServiceGrpc.RxBalanceSummaryServiceStub.(Request) -> Flowable<Response>,
            requestModel: Request,
            logAdditions: Map<String, Any?>? = null
    ): Flowable<GrpcResponse<Response>>
}
