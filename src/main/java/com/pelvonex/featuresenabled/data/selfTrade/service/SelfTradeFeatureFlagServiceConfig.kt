/*
 * Supplies the gRPC service settings for the self-trade feature flag service: a fixed service
 * name, a factory that wraps a Channel in the coroutine stub, and a callback that reports service
 * errors through the injected logger as warnings.
 */
package com.pelvonex.featuresenabled.data.selfTrade.service

import com.pelvonex.backend.ipax.GrpcServiceConfig
import com.pelvonex.featuresenabled.data.selfTrade.service.error.GrpcSelfTradeFeatureFlagServiceError
import com.pelvonex.monitoring.logger.ILogger
import io.grpc.Channel
import javax.inject.Inject
import pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.FeatureFlagServiceGrpcKt.FeatureFlagServiceCoroutineStub

class SelfTradeFeatureFlagServiceConfig @Inject constructor(
  private val logger: ILogger,
) : GrpcServiceConfig<FeatureFlagServiceCoroutineStub> {

  override val serviceName: String = "SELF_TRADE_FEATURE_FLAG_SERVICE"

  override val stubConstructor =
    { channel: Channel -> FeatureFlagServiceCoroutineStub(channel) }

  /**
   * The lambda is built once, on first access. Each call wraps the message in a new
   * GrpcSelfTradeFeatureFlagServiceError and logs it as a warning without throwing it.
   */
  override val logServiceError by lazy {
    { message: String -> logger.logWarningException(GrpcSelfTradeFeatureFlagServiceError(message)) }
  }
}
