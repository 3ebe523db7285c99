package com.pelvonex.portfolio.openPositions.data.service

import com.google.protobuf.AbstractMessageLite
import com.pelvonex.backend.ipax.IpaxExecutor

import io.grpc.Metadata
import io.reactivex.rxjava3.core.Flowable

import kotlin.jvm.functions.Function2

import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.Rx3PositionServiceGrpc

interface IPositionServiceProvider {
    /**
     * Runs method on an authorized stub with the call metadata. Each streamed item comes wrapped
     * with its gRPC status.
     */
    fun withAuthorizedStreamServiceWithStatus(
            method: Function2<Rx3PositionServiceGrpc.RxPositionServiceStub, Metadata, Flowable<Try<out AbstractMessageLite<*, *>>>>,
            requestModel: Any,
            ipaxExecutor: IpaxExecutor = IpaxExecutor.Default,
            logAdditions: Map<String, Any>? = null,
    ):Flowable<GrpcStatusEnvelope<out AbstractMessageLite<*, *>>>
}
