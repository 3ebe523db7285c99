/*
 * Supplies authorized flow-based access to the retire portfolio gRPC service on top of the shared
 * flow provider base class. It overrides only the streaming call. The base implementation builds
 * the stream from the same arguments, and the result is then wrapped with retryAuthError bound to
 * the same executor.
 */
package com.pelvonex.retirement.data.service.retirePortfolio

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.backend.ipax.service.flow.LogKey
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import kotlinx.coroutines.flow.Flow
import pl.pelvonex.ipax.pub.grpc.retirement.retireportfolio.v1.RetirePortfolioServiceGrpcKt.RetirePortfolioServiceCoroutineStub

class RetirePortfolioServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<RetirePortfolioServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository
) : FlowGrpcServiceProvider<RetirePortfolioServiceCoroutineStub>(
    ipaxConfigurationRepository = ipaxConfigurationRepository,
    getAuthorizedService = getAuthorizedService,
    grpcUseCase = grpcUseCase,
), IRetirePortfolioServiceProvider {

    override fun <Request : Any, Response> withAuthorizedStreamService(
        method: (RetirePortfolioServiceCoroutineStub, Request) -> Flow<Response>,
        requestModel: Request,
        executor: IpaxExecutor,
        logAdditions: Map<LogKey, Any?>?
    ): Flow<Response> {
        // Hands every argument to the base class unchanged, then applies retryAuthError to the
        // resulting flow, passing the executor that was used for the original call.
        return super.withAuthorizedStreamService(
            method = method,
            requestModel = requestModel,
            executor = executor,
            logAdditions = logAdditions,
        ).retryAuthError(executor)
    }
}
