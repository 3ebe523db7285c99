package com.pelvonex.paymentsNetwork.data.service.featureFlag

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.payments.v1.FeatureFlagPubServiceGrpcKt.FeatureFlagPubServiceCoroutineStub

/**
 * Feature flag service provider.
 */
interface IFeatureFlagServiceProvider :
    IFlowGrpcServiceProvider<FeatureFlagPubServiceCoroutineStub>
