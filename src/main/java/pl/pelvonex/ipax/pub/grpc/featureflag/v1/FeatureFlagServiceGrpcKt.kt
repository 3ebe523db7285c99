package pl.pelvonex.ipax.pub.grpc.featureflag.v1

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

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.featureflag.v1.FeatureFlagService.
 */
object FeatureFlagServiceGrpcKt {
  /**
   * FeatureFlagService provides access to feature flags and their status.
   * Feature flags are used to enable or disable specific features in the application.
   */
  abstract class FeatureFlagServiceCoroutineImplBase
      : AbstractCoroutineServerImpl() {
    // Unless a subclass overrides this, every GetFeatureFlag call ends with status UNIMPLEMENTED
    // and this description, not with an empty reply. bindService binds ::getFeatureFlag, so the
    // override is what gets invoked.
    open suspend fun getFeatureFlag(request: GetFeatureFlagRequest): GetFeatureFlagReply =
        throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.featureflag.v1.FeatureFlagService.GetFeatureFlag is unimplemented"))

    // As with getFeatureFlag, an unoverridden GetFeatureFlags fails each call with UNIMPLEMENTED.
    // Each method falls back on its own, so a subclass may implement one and leave the other.
    open suspend fun getFeatureFlags(request: GetFeatureFlagsRequest): GetFeatureFlagsReply =
        throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.featureflag.v1.FeatureFlagService.GetFeatureFlags is unimplemented"))

    // Registers the suspending handlers above as the server-side implementations of the service methods.
    override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(FeatureFlagServiceGrpc.getServiceDescriptor())
          .addMethod(ServerCalls.unaryServerMethodDefinition(
            context = this.context,
            descriptor = FeatureFlagServiceGrpc.getGetFeatureFlagMethod(),
            implementation = ::getFeatureFlag
          ))
          .addMethod(ServerCalls.unaryServerMethodDefinition(
            context = this.context,
            descriptor = FeatureFlagServiceGrpc.getGetFeatureFlagsMethod(),
            implementation = ::getFeatureFlags
          )).build()
  }

  /**
   * FeatureFlagService provides access to feature flags and their status.
   * Feature flags are used to enable or disable specific features in the application.
   */
  @StubFor(FeatureFlagServiceGrpc::class)
  class FeatureFlagServiceCoroutineStub(
      channel: Channel,
      callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<FeatureFlagServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this whenever a derived stub is made (for example by
     * withDeadline or withCallCredentials). It must build a stub of the same type from exactly the
     * channel and options it is given. Reusing this stub's own fields instead would silently drop
     * the new options.
     */
    override fun build(channel: Channel, callOptions: CallOptions): FeatureFlagServiceCoroutineStub
        = FeatureFlagServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getFeatureFlag(request: GetFeatureFlagRequest, headers: Metadata):
        GetFeatureFlagReply = ClientCalls.unaryRpc(
      channel,
      FeatureFlagServiceGrpc.getGetFeatureFlagMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getFeatureFlags(request: GetFeatureFlagsRequest, headers: Metadata = Metadata()):
        GetFeatureFlagsReply = ClientCalls.unaryRpc(
      channel,
      FeatureFlagServiceGrpc.getGetFeatureFlagsMethod(),
      request,
      callOptions,
      headers
    )
  }
}
