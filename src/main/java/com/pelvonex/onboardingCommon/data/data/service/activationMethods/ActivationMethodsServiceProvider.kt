/*
 * Binds FlowGrpcServiceProvider to the activation-methods stub and passes the injected
 * authorized-service getter, IPAX configuration repository and gRPC use case straight to the base
 * class. The class body is empty, so all behaviour comes from that base class.
 */
package com.pelvonex.onboardingCommon.data.data.service.activationMethods

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Singleton
import pl.pelvonex.ipax.pub.grpc.customer.kyc.method.v1.ActivationMethodServiceGrpcKt.ActivationMethodServiceCoroutineStub

/**
 * Under Singleton scope the DI graph builds one instance, so any state the base class keeps is
 * shared by everything that injects it.
 */
@Singleton
class ActivationMethodsServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<ActivationMethodServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) : FlowGrpcServiceProvider<ActivationMethodServiceCoroutineStub>(
    getAuthorizedService = getAuthorizedService,
    ipaxConfigurationRepository = ipaxConfigurationRepository,
    grpcUseCase = grpcUseCase,
), IActivationMethodsServiceProvider
