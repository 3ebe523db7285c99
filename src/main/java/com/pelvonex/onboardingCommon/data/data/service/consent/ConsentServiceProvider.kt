/*
 * Singleton provider for the consent coroutine stub that adds no members of its own. It hands its
 * three injected dependencies to FlowGrpcServiceProvider, typed to that stub, and is exposed
 * through IConsentServiceProvider.
 */
package com.pelvonex.onboardingCommon.data.data.service.consent

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Singleton
import pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.FourthlineConsentServiceGrpcKt

/**
 * The superclass receives the authorized-service getter, then the configuration repository, then
 * the use case, which is not the order of this constructor's parameters.
 */
@Singleton
internal class ConsentServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<FourthlineConsentServiceGrpcKt.FourthlineConsentServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
) : FlowGrpcServiceProvider<FourthlineConsentServiceGrpcKt.FourthlineConsentServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase,
),
    IConsentServiceProvider
