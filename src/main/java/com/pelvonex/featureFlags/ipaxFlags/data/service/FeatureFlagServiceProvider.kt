/*
 * Supplies the feature flag gRPC stub through the shared flow-based provider and adds no code of
 * its own.
 */
package com.pelvonex.featureFlags.ipaxFlags.data.service

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.FeatureFlagServiceGrpcKt.FeatureFlagServiceCoroutineStub

/**
 * The constructor passes its arguments to FlowGrpcServiceProvider in a different order than it
 * declares them, with the configuration repository before the use case.
 */
internal class FeatureFlagServiceProvider @Inject constructor(
    getAuthorizedService: GetAuthorizedService<FeatureFlagServiceCoroutineStub>,
    grpcUseCase: IGrpcUseCase,
    ipaxConfigurationRepository: IIPAXConfigurationRepository
) : FlowGrpcServiceProvider<FeatureFlagServiceCoroutineStub>(
    getAuthorizedService,
    ipaxConfigurationRepository,
    grpcUseCase
),
    IFeatureFlagServiceProvider
