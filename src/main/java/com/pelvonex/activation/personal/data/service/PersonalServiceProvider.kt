package com.pelvonex.activation.personal.data.service

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Inject
import javax.inject.Singleton
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceGrpcKt

/**
 * Implementation of [IPersonalServiceProvider] using [FlowGrpcServiceProvider].
 */
@Singleton
class PersonalServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<PersonalDetailsServiceGrpcKt.PersonalDetailsServiceCoroutineStub>,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
    grpcUseCase: IGrpcUseCase,
) : FlowGrpcServiceProvider<PersonalDetailsServiceGrpcKt.PersonalDetailsServiceCoroutineStub>(
    getAuthorizedService = getAuthorizedService,
    ipaxConfigurationRepository = ipaxConfigurationRepository,
    grpcUseCase = grpcUseCase,
), IPersonalServiceProvider
