package com.pelvonex.authenticationCommon.data.service.mfaStateFlag

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository

import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcFlagServiceGrpcKt

/**
 * [MfaGrpcFlagServiceGrpcKt.MfaGrpcFlagServiceCoroutineStub] services provider implementation.
 *
 * @param getAuthorizedService Authorized service access.
 * @param grpcUseCase gRPC use case passed to the base provider.
 * @param ipaxConfigurationRepository Configuration provider.
 * @constructor Creates [MfaFlagServiceProvider]
 */
internal class MfaFlagServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<MfaGrpcFlagServiceGrpcKt.MfaGrpcFlagServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository
) : FlowGrpcServiceProvider<MfaGrpcFlagServiceGrpcKt.MfaGrpcFlagServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase
), IMfaFlagServiceProvider
