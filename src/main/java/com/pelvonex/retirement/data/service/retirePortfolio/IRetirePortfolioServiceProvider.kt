/*
 * Narrows the flow-based gRPC service provider to the retire portfolio coroutine stub so it can be
 * injected by this type.
 */
package com.pelvonex.retirement.data.service.retirePortfolio

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.retirement.retireportfolio.v1.RetirePortfolioServiceGrpcKt.RetirePortfolioServiceCoroutineStub

interface IRetirePortfolioServiceProvider : IFlowGrpcServiceProvider<RetirePortfolioServiceCoroutineStub>
