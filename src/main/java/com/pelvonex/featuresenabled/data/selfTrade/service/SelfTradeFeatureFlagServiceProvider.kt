/*
 * Concrete self-trade feature flag provider. It forwards its three injected dependencies (the
 * authorized-stub getter, the gRPC use case and the configuration repository) unchanged to
 * FlowGrpcServiceProvider and takes all call handling from that base. It implements
 * ISelfTradeFeatureFlagServiceProvider.
 */
package com.pelvonex.featuresenabled.data.selfTrade.service

import com.pelvonex.backend.ipax.GetAuthorizedService
import com.pelvonex.backend.ipax.IGrpcUseCase
import com.pelvonex.backend.ipax.service.flow.FlowGrpcServiceProvider
import com.pelvonex.remoteconfiguration.IIPAXConfigurationRepository
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.FeatureFlagServiceGrpcKt.FeatureFlagServiceCoroutineStub

/**
 * The class declares no members of its own, so withAuthorizedUnaryService, which
 * SelfTradeFeaturesDataProvider calls, comes from the inherited types.
 */
class SelfTradeFeatureFlagServiceProvider @Inject constructor(
  getAuthorizedService: GetAuthorizedService<FeatureFlagServiceCoroutineStub>,
  grpcUseCase: IGrpcUseCase,
  ipaxConfigurationRepository: IIPAXConfigurationRepository,
) : FlowGrpcServiceProvider<FeatureFlagServiceCoroutineStub>(
  getAuthorizedService = getAuthorizedService,
  grpcUseCase = grpcUseCase,
  ipaxConfigurationRepository = ipaxConfigurationRepository,
), ISelfTradeFeatureFlagServiceProvider
