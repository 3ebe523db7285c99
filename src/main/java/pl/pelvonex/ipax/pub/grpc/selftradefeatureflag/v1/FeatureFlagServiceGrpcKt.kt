/*
 * Carries the unary GetFeatureFlags call over gRPC with Kotlin coroutines on both ends. A server
 * subclass overrides getFeatureFlags, and bindService links it to the method descriptor from
 * FeatureFlagServiceGrpc. The client stub sends each request through its channel with that same
 * descriptor.
 */
package pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1

import io.grpc.kotlin.StubFor

public object FeatureFlagServiceGrpcKt {
  /**
   * Server-side base of the service; methods not overridden fail with UNIMPLEMENTED.
   */
  public abstract class FeatureFlagServiceCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * The default throws StatusException, so callers get an UNIMPLEMENTED status until a subclass
     * overrides this.
     */
    public open suspend fun getFeatureFlags(request: pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.GetFeatureFlagsRequest): pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.GetFeatureFlagsResponse = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.FeatureFlagService.GetFeatureFlags is unimplemented"))

    /**
     * Binds ::getFeatureFlags, so the subclass override is what runs, inside the coroutine context
     * given to the constructor.
     */
    final override fun bindService(): io.grpc.ServerServiceDefinition =
        io.grpc.ServerServiceDefinition.builder(pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.FeatureFlagServiceGrpc.getServiceDescriptor())
        .addMethod(
          io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
            context = this.context,
            descriptor = pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.FeatureFlagServiceGrpc.getGetFeatureFlagsMethod(),
            implementation = ::getFeatureFlags
          )
        )
        .build()
  }

  /**
   * Client stub of the service.
   */
  @StubFor(FeatureFlagServiceGrpc::class)
  public class FeatureFlagServiceCoroutineStub(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT,
  ) : io.grpc.kotlin.AbstractCoroutineStub<FeatureFlagServiceCoroutineStub>(channel, callOptions) {
    /**
     * The base class uses this to make copies with new call options, such as a deadline, over the
     * same channel.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
        FeatureFlagServiceCoroutineStub = FeatureFlagServiceCoroutineStub(channel, callOptions)

    /**
     * Suspends until the single response arrives, and a non-OK status is thrown as
     * StatusException. Default call options and empty headers let a caller pass only the request.
     */
    public suspend fun getFeatureFlags(request: pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.GetFeatureFlagsRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()):
        pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.GetFeatureFlagsResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.selftradefeatureflag.v1.FeatureFlagServiceGrpc.getGetFeatureFlagsMethod(),
      request,
      callOptions,
      headers
    )
  }
}
