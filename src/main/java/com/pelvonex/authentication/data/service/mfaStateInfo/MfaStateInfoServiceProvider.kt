/*
 * Provides the MFA state-info coroutine stub through the shared flow-based gRPC provider and adds
 * no members of its own.
 */
package com.pelvonex.authentication.data.service.mfaStateInfo

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcInfoServiceGrpcKt

/**
 * The superclass takes the configuration repository before the use case, the reverse of this
 * constructor's parameter order.
 */
internal class MfaStateInfoServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<MfaGrpcInfoServiceGrpcKt.MfaGrpcInfoServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) :
    IMfaStateInfoServiceProvider,
    FlowGrpcServiceProvider<MfaGrpcInfoServiceGrpcKt.MfaGrpcInfoServiceCoroutineStub>(
        getAuthorizedService,
        ipaxConfigurationRepository,
        grpcUseCase,
    )
