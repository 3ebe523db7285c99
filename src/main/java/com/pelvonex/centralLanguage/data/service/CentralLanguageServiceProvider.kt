/*
 * Ties the central language coroutine stub to the shared flow-based gRPC provider, adding no
 * behaviour of its own.
 */
package com.pelvonex.centralLanguage.data.service

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.CentralLanguageServiceGrpcKt.CentralLanguageServiceCoroutineStub
import javax.inject.Inject

/**
 * The base class takes the configuration repository before the use case, so the arguments are
 * passed in a different order from the constructor's.
 */
internal class CentralLanguageServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<CentralLanguageServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) : FlowGrpcServiceProvider<CentralLanguageServiceCoroutineStub>(
    getAuthorizedService, ipaxConfigurationRepository, grpcUseCase
), ICentralLanguageServiceProvider
