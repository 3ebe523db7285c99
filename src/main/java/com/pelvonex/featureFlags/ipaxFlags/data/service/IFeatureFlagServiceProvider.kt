/*
 * Names the flow-based gRPC provider type for the feature flag stub, so callers can depend on this
 * interface.
 */
package com.pelvonex.featureFlags.ipaxFlags.data.service

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.featureflag.v1.FeatureFlagServiceGrpcKt.FeatureFlagServiceCoroutineStub

internal interface IFeatureFlagServiceProvider :
    IFlowGrpcServiceProvider<FeatureFlagServiceCoroutineStub>
