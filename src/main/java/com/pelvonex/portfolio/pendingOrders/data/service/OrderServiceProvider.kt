/*
 * Provides the singleton order service provider by handing schedulers, authorized stub lookup,
 * remote configuration, the gRPC use case and the connection valve to the shared RxJava gRPC
 * provider base class. Its one added method opens an authorized stream for a given stub method and
 * request model, then applies the base retry handling for recoverable failures to the
 * status-carrying stream. Callers of IOrderServiceProvider reach streaming order calls through
 * this class.
 */
package com.pelvonex.portfolio.pendingOrders.data.service

import com.pelvonex.backend.ipax.GetAuthorizedServiceRx
import com.pelvonex.backend.ipax.IGrpcConnectionValve
import com.pelvonex.backend.ipax.IGrpcRxUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.RetryStrategy
import com.pelvonex.backend.ipax.service.rxjava.RxJavaGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import javax.inject.Singleton
import com.pelvonex.backend.ipax.domain.GrpcResponse
import pl.pelvonex.ipax.pub.grpc.order.v1.Rx3OrderServiceGrpc

@Singleton
class OrderServiceProvider @Inject constructor(
    schedulersFacade: ISchedulersFacade,
    grpcUseCase: IGrpcRxUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
    getAuthorizedService: GetAuthorizedServiceRx<Rx3OrderServiceGrpc.RxOrderServiceStub>,
    grpcConnectionValve: IGrpcConnectionValve,
) :
    RxJavaGrpcServiceProvider<Rx3OrderServiceGrpc.RxOrderServiceStub>(
        schedulersFacade,
        getAuthorizedService,
        ipaxConfigurationRepository,
        grpcUseCase,
        grpcConnectionValve
    ),
    IOrderServiceProvider {

    /**
     * RetryStrategy.Limited(4) caps the retries that retryRecoverableWithStatus performs for
     * failures it treats as recoverable. The default argument values come from the interface
     * declaration, because Kotlin overrides cannot redeclare them.
     */
    override fun <Request : Any, Response : Any> withAuthorizedServiceFlowableWithStatus(
        method: (Rx3OrderServiceGrpc.RxOrderServiceStub, Request) ->
        Flowable<Response>,
        requestModel: Request,
        ipaxExecutor: IpaxExecutor,
        logAdditions: Map<String, Any?>?
    ): Flowable<GrpcResponse<Response>> =
        withAuthorizedStreamService(method, requestModel, ipaxExecutor, logAdditions).retryRecoverableWithStatus(
            RetryStrategy.Limited(4)
        )
}
