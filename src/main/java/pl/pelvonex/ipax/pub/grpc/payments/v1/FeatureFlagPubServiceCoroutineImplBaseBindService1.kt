package pl.pelvonex.ipax.pub.grpc.payments.v1

import com.google.protobuf.Empty
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to [FeatureFlagPubServiceGrpcKt.FeatureFlagPubServiceCoroutineImplBase.getFeatureFlags]
 * on the service instance held as the receiver.
 */
internal class FeatureFlagPubServiceCoroutineImplBaseBindService1 : FunctionReferenceImpl(0, null, null, null, 0),
    suspend (Empty) -> Any? {

  /**
   * The receiver must be a FeatureFlagPubServiceCoroutineImplBase, or the cast throws. The call
   * goes through the open method, so an override runs.
   */
  override suspend operator fun invoke(p1: Empty): GetFeatureFlagsResponse =
      (this.receiver as FeatureFlagPubServiceGrpcKt.FeatureFlagPubServiceCoroutineImplBase).getFeatureFlags(p1)
}
