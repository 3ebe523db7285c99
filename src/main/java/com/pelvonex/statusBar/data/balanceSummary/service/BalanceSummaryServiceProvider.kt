/*
 * Supplies authorized balance summary gRPC streams tied to the login state. It extends the shared
 * RxJava gRPC provider and passes its constructor dependencies through to it. It overrides the
 * status-reporting stream method so that each login emission opens a fresh authorized stream. As a
 * singleton, one instance serves all callers.
 */
package com.pelvonex.statusBar.data.balanceSummary.service

import com.pelvonex.backend.ipax.GetAuthorizedServiceRx
import com.pelvonex.backend.ipax.IGrpcConnectionValve
import com.pelvonex.backend.ipax.IGrpcRxUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.GrpcResponse
import com.pelvonex.backend.ipax.domain.RetryStrategy
import com.pelvonex.backend.ipax.service.rxjava.RxJavaGrpcServiceProvider
import com.pelvonex.login.ILoggedInObserver
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Singleton
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.Rx3BalanceSummaryServiceGrpc
import javax.inject.Inject

@Singleton
internal class BalanceSummaryServiceProvider @Inject constructor(
        getAuthorizedService: GetAuthorizedServiceRx<Rx3BalanceSummaryServiceGrpc.RxBalanceSummaryServiceStub>,
        grpcUseCase: IGrpcRxUseCase,
        grpcConnectionValve: IGrpcConnectionValve,
        ipaxConfigurationRepository: IIPAXConfigurationRepository,
        schedulersFacade: ISchedulersFacade,
        private val loggedInObserver: ILoggedInObserver
) : RxJavaGrpcServiceProvider<Rx3BalanceSummaryServiceGrpc.RxBalanceSummaryServiceStub>(
        schedulersFacade,
        getAuthorizedService,
        ipaxConfigurationRepository,
        grpcUseCase,
        grpcConnectionValve,
), IBalanceSummaryServiceProvider {

    /**
     * method runs as an extension on the stub with requestModel as its argument. logAdditions goes
     * to the base provider unchanged, and each call uses IpaxExecutor.Default.
     */
    override fun <Request : Any, Response : Any> withAuthorizedStreamServiceFlowableWithStatus(
            method: Rx3BalanceSummaryServiceGrpc.RxBalanceSummaryServiceStub.(Request) -> Flowable<Response>,
            requestModel: Request,
            logAdditions: Map<String, Any?>?
    ): Flowable<GrpcResponse<Response>> {
        // Restarts the stream on every logged-in emission, retrying at most 4 times.
        return loggedInObserver.observeLoggedIn()
                .onBackpressureLatest()
                .switchMap {
                    // switchMap disposes the previous stream before it subscribes to the new one.
                    // The emitted login value is never inspected, so any emission restarts the
                    // stream. onBackpressureLatest keeps only the newest login emission while one
                    // is still pending.
                    super.withAuthorizedStreamService(method, requestModel, IpaxExecutor.Default, logAdditions)
                            .retryRecoverableWithStatus(RetryStrategy.Limited(4))
                }
    }
}
