package com.pelvonex.authenticationCommon.data.service.mfaState

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository

import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcServiceGrpcKt

/**
 * [MfaGrpcServiceGrpcKt.MfaGrpcServiceCoroutineStub] services provider implementation.
 *
 * @param getAuthorizedService Authorized service access.
 * @param grpcUseCase gRPC use case passed to the base provider.
 * @param ipaxConfigurationRepository Configuration provider.
 * @constructor Creates [MfaServiceProvider]
 */
internal class MfaServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<MfaGrpcServiceGrpcKt.MfaGrpcServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository
) : FlowGrpcServiceProvider<MfaGrpcServiceGrpcKt.MfaGrpcServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase
), IMfaServiceProvider
