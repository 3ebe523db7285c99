/*
 * Exposes the account performance RxJava stub provider as a singleton behind
 * IAccountPerformanceServiceProvider. It adds no logic of its own: every injected dependency is
 * handed to RxJavaGrpcServiceProvider, which supplies all the behaviour.
 */
package com.pelvonex.savingsportfolio.data.service

import com.pelvonex.backend.ipax.GetAuthorizedServiceRx
import com.pelvonex.backend.ipax.IGrpcConnectionValve
import com.pelvonex.backend.ipax.IGrpcRxUseCase
import com.pelvonex.backend.ipax.service.rxjava.RxJavaGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import com.pelvonex.utils.schedulers.ISchedulersFacade
import javax.inject.Inject
import javax.inject.Singleton
import pl.pelvonex.ipax.pub.grpc.accountperformance.v1.Rx3AccountPerformanceServiceGrpc

/**
 * The base constructor takes its arguments in a different order from the one declared here:
 * schedulers, authorized service, configuration, use case, valve. Keep that positional order when
 * adding or moving parameters.
 */
@Singleton
class AccountPerformanceServiceProvider @Inject constructor(
    schedulersFacade: ISchedulersFacade,
    grpcUseCase: IGrpcRxUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
    getAuthorizedService: GetAuthorizedServiceRx<Rx3AccountPerformanceServiceGrpc.RxAccountPerformanceServiceStub>,
    grpcConnectionValve: IGrpcConnectionValve
): RxJavaGrpcServiceProvider<Rx3AccountPerformanceServiceGrpc.RxAccountPerformanceServiceStub>(
    schedulersFacade,
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase,
    grpcConnectionValve
), IAccountPerformanceServiceProvider
