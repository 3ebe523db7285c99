package com.pelvonex.paymentsNetwork.data.service.featureFlag

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.payments.v1.FeatureFlagPubServiceGrpcKt.FeatureFlagPubServiceCoroutineStub

/**
 * Flow gRPC service provider implementation.
 */
internal class FeatureFlagServiceProvider constructor(
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
    getAuthorizedService: GetAuthorizedService,
) : IFeatureFlagServiceProvider, FlowGrpcServiceProvider<FeatureFlagPubServiceCoroutineStub>(
    getAuthorizedService = getAuthorizedService,
    ipaxConfigurationRepo = ipaxConfigurationRepository,
    grpcUseCase = grpcUseCase
)
