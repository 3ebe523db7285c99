package com.pelvonex.statusBar.data.balanceSummary.service

import com.pelvonex.backend.ipax.service.rxjava.IRxJavaGrpcServiceProvider
import io.grpc.stub.StreamObserver
import io.reactivex.rxjava3.core.Flowable
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.Rx3BalanceSummaryServiceGrpc

internal interface IBalanceSummaryServiceProvider
    : IRxJavaGrpcServiceProvider<Rx3BalanceSummaryServiceGrpc.RxBalanceSummaryServiceStub> {

    // Requests and responses are typed Any, so callers cast the emitted items. logAdditions
    // defaults to null.
    fun withAuthorizedStreamServiceFlowableWithStatus(
            method: (Rx3BalanceSummaryServiceGrpc.RxBalanceSummaryServiceStub, StreamObserver<Any>) -> Unit,
            requestModel: Any,
            logAdditions: Map<String, Any?>? = null
    ): Flowable<Any>
}
