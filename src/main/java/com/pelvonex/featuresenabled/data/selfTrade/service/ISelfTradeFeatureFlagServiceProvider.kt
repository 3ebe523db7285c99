/*
 * Declares the self-trade feature flag provider contract, a flow-based gRPC service provider typed
 * to the feature flag coroutine stub.
 */
package com.pelvonex.featuresenabled.data.selfTrade.service

import com.pelvonex.backend.ipax.service.flow.IFlowGrpcServiceProvider
import pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.FeatureFlagServiceGrpcKt.FeatureFlagServiceCoroutineStub

interface ISelfTradeFeatureFlagServiceProvider :
  IFlowGrpcServiceProvider<FeatureFlagServiceCoroutineStub>
