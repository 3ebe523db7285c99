/*
 * Kotlin coroutine client and server bindings for two gRPC calls: a unary call that both takes and
 * returns Empty, and a server-streaming call that pushes activation status responses. The stub
 * sends both calls over its channel with its stored call options. The unary call suspends until
 * its single reply arrives, while the streaming call returns a Flow that begins the RPC only when
 * it is collected. The abstract server base fails each call with UNIMPLEMENTED until a subclass
 * overrides it.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1

import io.grpc.kotlin.StubFor

object ActivationStatusServiceGrpcKt {
  @StubFor(pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.ActivationStatusServiceGrpc::class)
  public class ActivationStatusServiceCoroutineStub constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT
  ) : io.grpc.kotlin.AbstractCoroutineStub<ActivationStatusServiceCoroutineStub>(channel,
      callOptions) {
    /**
     * The inherited with-option methods rely on build to return a stub of this type that keeps the
     * same channel.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
        ActivationStatusServiceCoroutineStub = ActivationStatusServiceCoroutineStub(channel,
        callOptions)

    /**
     * With Empty as both request and response, callers learn of a failure only through a thrown
     * StatusException.
     */
    public suspend fun changeIxsafenStudioCaseToInProgress(request: com.google.protobuf.Empty,
        headers: io.grpc.Metadata = io.grpc.Metadata()): com.google.protobuf.Empty =
        io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        ActivationStatusServiceGrpc.getChangeIxsafenStudioCaseToInProgressMethod(),
        request,
        callOptions,
        headers
    )

    /**
     * No request is sent until the returned Flow is collected, and each collection opens a new
     * call.
     */
    public fun registerClientConnectionForStatusChange(request: GetActivationStatusPushRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()):
        kotlinx.coroutines.flow.Flow<GetActivationStatusPushResponse> = io.grpc.kotlin.ClientCalls.serverStreamingRpc(
        channel,
        ActivationStatusServiceGrpc.getRegisterClientConnectionForStatusChangeMethod(),
        request,
        callOptions,
        headers
    )
  }

  /**
   * Server-side base for the
   * pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.ActivationStatusService service; every method
   * fails with UNIMPLEMENTED until overridden.
   */
  public abstract class ActivationStatusServiceCoroutineImplBase :
      io.grpc.kotlin.AbstractCoroutineServerImpl() {
    public open suspend fun changeIxsafenStudioCaseToInProgress(request: com.google.protobuf.Empty):
        com.google.protobuf.Empty = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.ActivationStatusService.ChangeIxsafenStudioCaseToInProgress is unimplemented"))

    public open fun registerClientConnectionForStatusChange(request: GetActivationStatusPushRequest):
        kotlinx.coroutines.flow.Flow<GetActivationStatusPushResponse> = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.customer.kyc.status.v1.ActivationStatusService.RegisterClientConnectionForStatusChange is unimplemented"))
  }
}
