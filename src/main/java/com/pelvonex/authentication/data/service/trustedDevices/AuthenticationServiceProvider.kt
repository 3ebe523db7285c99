/*
 * Provides the trusted-devices coroutine stub via the shared flow-based gRPC provider, with all
 * behaviour inherited.
 */
package com.pelvonex.authentication.data.service.trustedDevices

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.trusteddevices.v1.TrustedDevicesServiceGrpcKt

/**
 * Arguments reach the superclass in its order: authorized-service getter, then configuration
 * repository, then use case, which differs from the parameter order here.
 */
internal class AuthenticationServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<TrustedDevicesServiceGrpcKt.TrustedDevicesServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) :
    IAuthenticationServiceProvider,
    FlowGrpcServiceProvider<TrustedDevicesServiceGrpcKt.TrustedDevicesServiceCoroutineStub>(
        getAuthorizedService,
        ipaxConfigurationRepository,
        grpcUseCase,
    )
