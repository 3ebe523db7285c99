package pl.pelvonex.ipax.pub.grpc.payments.v1

import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Coroutine-based server base class and client stub for pl.pelvonex.ipax.pub.grpc.payments.v1.FeatureFlagPubService.
 */
public object FeatureFlagPubServiceGrpcKt {
  /**
   * Holds the Kotlin coroutine-based server implementation for the service pl.pelvonex.ipax.pub.grpc.payments.v1.FeatureFlagPubService.
   */
  public abstract class FeatureFlagPubServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.payments.v1.FeatureFlagPubService.GetFeatureFlags.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getFeatureFlags(request: Empty): GetFeatureFlagsResponse = throw
        /**
         * An implementation that does not override this still binds and serves, but every call
         * gets UNIMPLEMENTED with this description. Override it to return a response. Any failure
         * is mapped to a status as the comment above describes.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.FeatureFlagPubService.GetFeatureFlags is unimplemented"))

    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(FeatureFlagPubServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = FeatureFlagPubServiceGrpc.getGetFeatureFlagsMethod(),
      implementation = ::getFeatureFlags
    )).build()
  }

  /**
   * A stub for issuing RPCs to a(n) pl.pelvonex.ipax.pub.grpc.payments.v1.FeatureFlagPubService service as
   * suspending coroutines.
   */
  @StubFor(FeatureFlagPubServiceGrpc.FeatureFlagPubServiceStub::class)
  public class FeatureFlagPubServiceCoroutineStub constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
  ) : AbstractCoroutineStub<FeatureFlagPubServiceCoroutineStub>(channel, callOptions) {
    /**
     * gRPC's stub copy methods, such as withDeadlineAfter and withOptions, call this to make a new
     * stub with the changed CallOptions. Returning this concrete type keeps the suspending
     * getFeatureFlags available on the copies. The original stub is left unchanged.
     */
    override fun build(channel: Channel, callOptions: CallOptions): FeatureFlagPubServiceCoroutineStub
        = FeatureFlagPubServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to use this.
     *
     * @return The single response from the server.
     */
    public suspend fun getFeatureFlags(request: Empty, headers: Metadata = Metadata()):
        GetFeatureFlagsResponse = ClientCalls.unaryRpc(
      channel,
      FeatureFlagPubServiceGrpc.getGetFeatureFlagsMethod(),
      request,
      callOptions,
      headers
    )
  }
}
