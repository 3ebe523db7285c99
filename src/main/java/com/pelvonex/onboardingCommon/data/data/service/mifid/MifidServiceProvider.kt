package com.pelvonex.onboardingCommon.data.data.service.mifid

import javax.inject.Inject
import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository

import javax.inject.Singleton

import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidServiceGrpcKt.MifidServiceCoroutineStub

/**
 * Implementation of [IMifidServiceProvider] that allows gRPC communication with
 * MIFID Service Stub
 *
 */
@Singleton
internal class MifidServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<MifidServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository
) : FlowGrpcServiceProvider<MifidServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase
), IMifidServiceProvider
