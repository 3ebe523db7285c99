/*
 * A singleton RxJava provider for the ETF scanner stub, exposed as IEtfScannerServiceProvider. All
 * of its behaviour comes from RxJavaGrpcServiceProvider.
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
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.Rx3EtfScannerServiceGrpc

/**
 * Arguments reach the base in its own positional order (schedulers, authorized service,
 * configuration, use case, valve), not the order declared here, so reorder them with care.
 */
@Singleton
class EtfScannerServiceProvider @Inject constructor(
    schedulersFacade: ISchedulersFacade,
    grpcUseCase: IGrpcRxUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
    getAuthorizedService: GetAuthorizedServiceRx<Rx3EtfScannerServiceGrpc.RxEtfScannerServiceStub>,
    grpcConnectionValve: IGrpcConnectionValve
): RxJavaGrpcServiceProvider<Rx3EtfScannerServiceGrpc.RxEtfScannerServiceStub>(
    schedulersFacade,
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase,
    grpcConnectionValve
), IEtfScannerServiceProvider
