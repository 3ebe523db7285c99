/*
 * Narrows the generic RxJava gRPC provider to the portfolio stub and adds one authorized streaming
 * call whose results are wrapped in GrpcResponse.
 */
package com.pelvonex.portfolio.data.portfolio.service

import com.pelvonex.backend.ipax.domain.GrpcResponse
import com.pelvonex.backend.ipax.service.rxjava.IRxJavaGrpcServiceProvider
import io.reactivex.rxjava3.core.Flowable
import pl.pelvonex.ipax.pub.grpc.portfolio.v1.Rx3PortfolioServiceGrpc

interface IPortfolioServiceProvider : IRxJavaGrpcServiceProvider<Rx3PortfolioServiceGrpc.RxPortfolioServiceStub> {

    /**
     * The method receives the authorized stub together with requestModel, and logAdditions
     * defaults to null.
     */
    fun <Request : Any, Response : Any> withAuthorizedServiceFlowableWithStatus(
        method: (Rx3PortfolioServiceGrpc.RxPortfolioServiceStub, Request) -> Flowable<Response>,
        requestModel: Request,
        logAdditions: Map<String, Any?>? = null
    ): Flowable<GrpcResponse<Response>>
}
