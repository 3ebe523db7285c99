/*
 * Connects the notification-configuration RPC service to Kotlin coroutines on both sides of the
 * call. A server extends the base class and overrides the two suspend methods. bindService then
 * registers both with the service descriptor, so each incoming unary call runs the matching method
 * in the class's coroutine context. A client builds the stub over a Channel and calls the
 * same-named suspend methods. Each one sends one request with the given headers and suspends until
 * the single reply arrives.
 */
package pl.pelvonex.ipax.grpc.ewallet

import io.grpc.kotlin.StubFor

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.grpc.ewallet.EwalletNotificationService.
 */
object EwalletNotificationServiceGrpcKt {
  /**
   * The constructor's context goes to the superclass, and bindService passes it into every method
   * definition. The default EmptyCoroutineContext adds no elements of its own.
   */
  public abstract class EwalletNotificationServiceCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    public open suspend fun getNotificationsConfigurations(request: com.google.protobuf.Empty):
        pl.pelvonex.ipax.grpc.ewallet.NotificationConfigurations = throw
        /**
         * This exception is thrown unless a subclass overrides the method, so a caller of a
         * skipped method gets status UNIMPLEMENTED with this description.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.ewallet.EwalletNotificationService.GetNotificationsConfigurations is unimplemented"))

    public open suspend fun updateNotificationConfiguration(request:
        pl.pelvonex.ipax.grpc.ewallet.NotificationConfiguration): com.google.protobuf.Empty = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.ewallet.EwalletNotificationService.UpdateNotificationConfiguration is unimplemented"))

    /**
     * Final, so a subclass cannot change the registration. Each descriptor is paired with a
     * function reference, which dispatches to the subclass override when one exists and to the
     * throwing default otherwise.
     */
    public final override fun bindService(): io.grpc.ServerServiceDefinition =
          io.grpc.ServerServiceDefinition.builder(
            EwalletNotificationServiceGrpc.getServiceDescriptor())
            .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
              context = this.context,
              descriptor = EwalletNotificationServiceGrpc.getGetNotificationsConfigurationsMethod(),
              implementation = ::getNotificationsConfigurations
            ))
            .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
              context = this.context,
              descriptor = EwalletNotificationServiceGrpc.getUpdateNotificationConfigurationMethod(),
              implementation = ::updateNotificationConfiguration
            ))
          .build()
  }

  /**
   * A stub for issuing RPCs to a(n) pl.pelvonex.ipax.grpc.ewallet.EwalletNotificationService service as suspending coroutines.
   */
  @StubFor(EwalletNotificationServiceGrpc::class)
  public class EwalletNotificationServiceCoroutineStub public constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions
  ) : io.grpc.kotlin.AbstractCoroutineStub<EwalletNotificationServiceCoroutineStub>(channel, callOptions) {
    /**
     * The stub base calls this when it derives a stub with changed options, so each such change
     * returns a new instance of this exact type.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
        EwalletNotificationServiceCoroutineStub =
        EwalletNotificationServiceCoroutineStub(channel, callOptions)

    /**
     * Suspends until the single response arrives, and a non-OK status surfaces as an exception.
     * headers has no default value, so callers with nothing to send must pass an empty Metadata.
     */
    public suspend fun getNotificationsConfigurations(request: com.google.protobuf.Empty,
        headers: io.grpc.Metadata):
        pl.pelvonex.ipax.grpc.ewallet.NotificationConfigurations =
          io.grpc.kotlin.ClientCalls.unaryRpc(
            channel = channel,
            method = EwalletNotificationServiceGrpc.getGetNotificationsConfigurationsMethod(),
            request = request,
            callOptions = callOptions,
            headers = headers
          )

    /**
     * Works the same way as the call above, using this stub's current channel and callOptions. The
     * server replies with Empty, so success carries no data beyond the absence of an exception.
     */
    public suspend fun updateNotificationConfiguration(request:
        pl.pelvonex.ipax.grpc.ewallet.NotificationConfiguration, headers: io.grpc.Metadata):
        com.google.protobuf.Empty = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel = channel,
      method = EwalletNotificationServiceGrpc.getUpdateNotificationConfigurationMethod(),
      request = request,
      callOptions = callOptions,
      headers = headers
    )
  }
}
