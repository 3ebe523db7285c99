/*
 * Position-service gRPC provider that reuses the shared Rx provider base and adds only the
 * streaming entry point of IPositionServiceProvider. Its dependencies go straight to the base
 * class, which supplies authorization and the stream call. The override below adds a bounded retry
 * strategy on top of that stream.
 */
package com.pelvonex.portfolio.openPositions.data.service

import com.pelvonex.backend.ipax.GetAuthorizedServiceRx
import com.pelvonex.backend.ipax.IGrpcConnectionValve
import com.pelvonex.backend.ipax.IGrpcRxUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.RetryStrategy
import com.pelvonex.backend.ipax.service.rxjava.RxJavaGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade

import com.pelvonex.backend.ipax.domain.GrpcResponse
import io.reactivex.rxjava3.core.Flowable

import javax.inject.Inject
import javax.inject.Singleton

import pl.pelvonex.ipax.pub.grpc.portfolioposition.v1.Rx3PositionServiceGrpc

@Singleton
internal class PositionServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedServiceRx<Rx3PositionServiceGrpc.RxPositionServiceStub>,
    schedulersFacade: ISchedulersFacade,
    grpcUseCase: IGrpcRxUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
    grpcConnectionValve: IGrpcConnectionValve,
) : RxJavaGrpcServiceProvider<Rx3PositionServiceGrpc.RxPositionServiceStub>(
    schedulersFacade = schedulersFacade,
    getAuthorizedService = getAuthorizedService,
    ipaxConfigurationRepository = ipaxConfigurationRepository,
    grpcUseCase = grpcUseCase,
    grpcConnectionValve = grpcConnectionValve,
), IPositionServiceProvider {

    /**
     * Defaults for ipaxExecutor and logAdditions come from the interface, since a Kotlin override
     * can't redeclare them.
     */
    override fun <Request : Any, Response : Any> withAuthorizedStreamServiceWithStatus(
        method: (Rx3PositionServiceGrpc.RxPositionServiceStub, Request) -> Flowable<Response>,
        requestModel: Request,
        ipaxExecutor: IpaxExecutor,
        logAdditions: Map<String, Any?>?
    ): Flowable<GrpcResponse<Response>> {
        // Starts the authorized stream via the base class, then applies retryRecoverableWithStatus
        // with a Limited strategy whose limit is 4; the chain yields
        // Flowable<GrpcResponse<Response>>.
        return super.withAuthorizedStreamService(method, requestModel, ipaxExecutor, logAdditions).retryRecoverableWithStatus(RetryStrategy.Limited(limit = 4))
    }
}
