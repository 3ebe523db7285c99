/*
 * A singleton Flow provider for the ETF scanner coroutine stub, exposed as
 * IEtfScannerServiceProviderKt. All of its behaviour lives in FlowGrpcServiceProvider.
 */
package com.pelvonex.savingsportfolio.data.service

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Inject
import javax.inject.Singleton
import pl.pelvonex.ipax.pub.grpc.etfscanner.v1.EtfScannerServiceGrpcKt

/**
 * Unlike the Rx providers, the Flow base takes no schedulers facade or connection valve. The
 * authorized service, configuration and use case are passed in the order the base expects.
 */
@Singleton
class EtfScannerServiceProviderKt @Inject constructor(
    getAuthorizedService: GetAuthorizedService<EtfScannerServiceGrpcKt.EtfScannerServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) : FlowGrpcServiceProvider<EtfScannerServiceGrpcKt.EtfScannerServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase,
), IEtfScannerServiceProviderKt
