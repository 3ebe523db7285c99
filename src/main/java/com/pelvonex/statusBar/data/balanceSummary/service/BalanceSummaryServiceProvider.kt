package com.pelvonex.statusBar.data.balanceSummary.service

import com.pelvonex.backend.ipax.GetAuthorizedServiceRx
import com.pelvonex.backend.ipax.IGrpcConnectionValve
import com.pelvonex.backend.ipax.IGrpcRxUseCase
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.RetryStrategy
import com.pelvonex.backend.ipax.service.rxjava.RxJavaGrpcServiceProvider
import com.pelvonex.login.ILoggedInObserver
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Singleton
import pl.pelvonex.ipax.pub.grpc.balancesummary.v1.Rx3BalanceSummaryServiceGrpc

@Singleton
internal class BalanceSummaryServiceProvider(
        getAuthorizedService: GetAuthorizedServiceRx,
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
     * Every stream opened here uses IpaxExecutor.Default, and errors go through
     * retryRecoverableWithStatus rather than straight to subscribers.
     */
    override fun withAuthorizedStreamServiceFlowableWithStatus(
            method: (Rx3BalanceSummaryServiceGrpc.RxBalanceSummaryServiceStub, RxStreamObserver<Any>) -> Unit,
            requestModel: Any,
            logAdditions: Map<String, Any?>?
    ): Flowable<Any> {
        // Restarts the stream on every logged-in emission, retrying at most 4 times.
        return loggedInObserver.observeLoggedIn()
                .A()
                .switchMap {
                    // switchMap disposes the previous stream whenever observeLoggedIn emits again,
                    // so only the latest subscription stays active and each restart gets a fresh
                    // retry budget.
                    super.withAuthorizedStream(method, requestModel, IpaxExecutor.Default, logAdditions)
                            .retryRecoverableWithStatus(RetryStrategy.Limited(4))
                }
    }
}
