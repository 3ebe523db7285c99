package com.pelvonex.paymentsNetwork.data.service.featureFlag

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import pl.pelvonex.ipax.pub.grpc.payments.v1.FeatureFlagPubServiceGrpcKt.FeatureFlagPubServiceCoroutineStub
import javax.inject.Inject

/**
 * Flow gRPC service provider implementation.
 */
internal class FeatureFlagServiceProvider @Inject constructor(
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository,
    getAuthorizedService: GetAuthorizedService<FeatureFlagPubServiceCoroutineStub>,
) : IFeatureFlagServiceProvider, FlowGrpcServiceProvider<FeatureFlagPubServiceCoroutineStub>(
    getAuthorizedService = getAuthorizedService,
    ipaxConfigurationRepository = ipaxConfigurationRepository,
    grpcUseCase = grpcUseCase
)
