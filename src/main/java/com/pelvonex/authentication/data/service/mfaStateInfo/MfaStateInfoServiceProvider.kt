package com.pelvonex.authentication.data.service.mfaStateInfo

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcInfoServiceGrpcKt

/**
 * Behaviour comes from FlowGrpcServiceProvider, whose constructor takes the configuration
 * repository before grpcUseCase, the reverse of this constructor's order.
 */
internal class MfaStateInfoServiceProvider(
    getAuthorizedService: GetAuthorizedService,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) :
    IMfaStateInfoServiceProvider,
    FlowGrpcServiceProvider<MfaGrpcInfoServiceGrpcKt.MfaGrpcInfoServiceCoroutineStub>(
        getAuthorizedService,
        ipaxConfigurationRepository,
        grpcUseCase,
    )
