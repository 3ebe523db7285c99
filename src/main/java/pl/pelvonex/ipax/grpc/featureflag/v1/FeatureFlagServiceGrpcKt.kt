/*
 * Binds the feature-flag service to coroutine-based server and client code. It handles both a
 * single-flag lookup and a multi-flag lookup. On the server side, a subclass overrides the lookups
 * and bindService wires them to their method descriptors. On the client side, the stub turns each
 * lookup into one suspending unary call over a Channel. Per-call options live in the stub and are
 * changed by deriving a new stub through build.
 */
package pl.pelvonex.ipax.grpc.featureflag.v1

import io.grpc.kotlin.StubFor

/**
 * Holder for Kotlin coroutine-based client and server APIs for
 * pl.pelvonex.ipax.grpc.featureflag.v1.FeatureFlagService.
 */
object FeatureFlagServiceGrpcKt {
  /**
   * Every method registered by bindService runs with this context, which defaults to
   * EmptyCoroutineContext when none is given.
   */
  public abstract class FeatureFlagServiceCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    public open suspend fun getFeatureFlag(request: pl.pelvonex.ipax.grpc.featureflag.v1.GetFeatureFlagRequest): pl.pelvonex.ipax.grpc.featureflag.v1.GetFeatureFlagResponse = throw
        /**
         * This is the default for a subclass that does not override getFeatureFlag. The caller
         * receives status UNIMPLEMENTED rather than a response.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.featureflag.v1.FeatureFlagService.GetFeatureFlag is unimplemented"))

    public open suspend fun getFeatureFlags(request: pl.pelvonex.ipax.grpc.featureflag.v1.GetFeatureFlagsRequest): pl.pelvonex.ipax.grpc.featureflag.v1.GetFeatureFlagsResponse = throw
        /**
         * If a subclass overrides only the single-flag method, batch requests fail here with
         * UNIMPLEMENTED.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.featureflag.v1.FeatureFlagService.GetFeatureFlags is unimplemented"))

    /**
     * Both lookups are registered as unary methods against one service descriptor. The references
     * resolve at runtime to whatever the subclass overrides.
     */
    public final override fun bindService(): io.grpc.ServerServiceDefinition =
          io.grpc.ServerServiceDefinition.builder(FeatureFlagServiceGrpc.getServiceDescriptor())
            .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
              context = this.context,
              descriptor = FeatureFlagServiceGrpc.getGetFeatureFlagMethod(),
              implementation = ::getFeatureFlag
            ))
            .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
              context = this.context,
              descriptor = FeatureFlagServiceGrpc.getGetFeatureFlagsMethod(),
              implementation = ::getFeatureFlags
            ))
          .build()
  }

  /**
   * A stub for issuing RPCs to a(n) pl.pelvonex.ipax.grpc.featureflag.v1.FeatureFlagService service as
   * suspending coroutines.
   */
  @StubFor(FeatureFlagServiceGrpc::class)
  public class FeatureFlagServiceCoroutineStub public constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions
  ) : io.grpc.kotlin.AbstractCoroutineStub<FeatureFlagServiceCoroutineStub>(channel, callOptions) {
    /**
     * This lets inherited option helpers, such as a deadline change, return a
     * FeatureFlagServiceCoroutineStub instead of the abstract base type.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
        FeatureFlagServiceCoroutineStub = FeatureFlagServiceCoroutineStub(channel, callOptions)

    /**
     * One request yields one response. The coroutine suspends while the call is in flight, and a
     * failing status is thrown as an exception. The caller must supply headers, even if they are
     * empty.
     */
    public suspend fun getFeatureFlag(request: pl.pelvonex.ipax.grpc.featureflag.v1.GetFeatureFlagRequest,
        headers: io.grpc.Metadata): pl.pelvonex.ipax.grpc.featureflag.v1.GetFeatureFlagResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel = channel,
      method = FeatureFlagServiceGrpc.getGetFeatureFlagMethod(),
      request = request,
      callOptions = callOptions,
      headers = headers
    )

    /**
     * This is the batch counterpart of getFeatureFlag, and it follows the same channel, options
     * and header handling. It returns one GetFeatureFlagsResponse per request.
     */
    public suspend fun getFeatureFlags(request: pl.pelvonex.ipax.grpc.featureflag.v1.GetFeatureFlagsRequest,
        headers: io.grpc.Metadata): pl.pelvonex.ipax.grpc.featureflag.v1.GetFeatureFlagsResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel = channel,
      method = FeatureFlagServiceGrpc.getGetFeatureFlagsMethod(),
      request = request,
      callOptions = callOptions,
      headers = headers
    )
  }
}
