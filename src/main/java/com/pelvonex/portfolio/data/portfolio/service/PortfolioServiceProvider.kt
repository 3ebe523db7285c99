/*
 * Provides authorized portfolio stub calls on top of RxJavaGrpcServiceProvider, which receives
 * every constructor dependency; this class keeps none of them. Its single method turns a stub
 * method and a request into a stream service call and adds recovery. The result is one Flowable of
 * GrpcResponse values that the summary repository shares.
 */
package com.pelvonex.portfolio.data.portfolio.service

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedServiceRx
import com.pelvonex.backend.ipax.IGrpcConnectionValve
import com.pelvonex.backend.ipax.IGrpcRxUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.GrpcResponse
import com.pelvonex.backend.ipax.domain.RetryStrategy
import com.pelvonex.backend.ipax.service.rxjava.RxJavaGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Singleton
import pl.pelvonex.ipax.pub.grpc.portfolio.v1.Rx3PortfolioServiceGrpc

@Singleton
class PortfolioServiceProvider @Inject constructor(
    schedulersFacade: ISchedulersFacade,
    grpcUseCase: IGrpcRxUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
    getAuthorizedService: GetAuthorizedServiceRx<Rx3PortfolioServiceGrpc.RxPortfolioServiceStub>,
    grpcConnectionValve: IGrpcConnectionValve,
) : RxJavaGrpcServiceProvider<Rx3PortfolioServiceGrpc.RxPortfolioServiceStub>(
    schedulersFacade,
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase,
    grpcConnectionValve,
), IPortfolioServiceProvider {

    override fun <Request : Any, Response : Any> withAuthorizedServiceFlowableWithStatus(
        method: (Rx3PortfolioServiceGrpc.RxPortfolioServiceStub, Request) -> Flowable<Response>,
        requestModel: Request,
        logAdditions: Map<String, Any?>?,
    ): Flowable<GrpcResponse<Response>> {
        // Runs on IpaxExecutor.Default and then applies retryRecoverableWithStatus with
        // RetryStrategy.Limited(4). The summary repository adds no retry of its own, so the
        // stream's recovery is set here.
        return withAuthorizedStreamService(
            method, requestModel, IpaxExecutor.Default, logAdditions
        )
            .retryRecoverableWithStatus(RetryStrategy.Limited(4))
    }
}
