package pl.pelvonex.ipax.pub.grpc.mfa.v1

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcFlagServiceGrpc.getServiceDescriptor

/**
 * Groups the coroutine client stub and the server base for MfaGrpcFlagService.
 */
public object MfaGrpcFlagServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) MfaGrpcFlagService service as suspending coroutines.
   */
  @StubFor(MfaGrpcFlagServiceGrpc::class)
  public class MfaGrpcFlagServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<MfaGrpcFlagServiceCoroutineStub>(channel, callOptions) {
    /**
     * The inherited withDeadline and withOptions copiers call this. It must return the same stub
     * type over the given channel and options, or chained options would be lost.
     */
    override fun build(channel: Channel, callOptions: CallOptions): MfaGrpcFlagServiceCoroutineStub =
        MfaGrpcFlagServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun getMfaAvailability(request: GetMfaAvailabilityRequest, headers: Metadata =
        Metadata()): GetMfaAvailabilityResponse = unaryRpc(
      channel,
      MfaGrpcFlagServiceGrpc.getGetMfaAvailabilityMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the MfaGrpcFlagService service based on Kotlin coroutines.
   */
  public abstract class MfaGrpcFlagServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for MfaGrpcFlagService.getMfaAvailability.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getMfaAvailability(request: GetMfaAvailabilityRequest):
        GetMfaAvailabilityResponse = throw
        /**
         * The default body throws UNIMPLEMENTED, so a subclass that does not override this still
         * answers clients with that status rather than UNKNOWN.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcFlagService.getMfaAvailability is unimplemented"))

    /**
     * This is final so subclasses cannot drop or swap the method table. The bound reference
     * dispatches virtually and reaches the subclass override. Handlers run in the coroutineContext
     * passed to the constructor.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = MfaGrpcFlagServiceGrpc.getGetMfaAvailabilityMethod(),
      implementation = ::getMfaAvailability
    ))
      .build()
  }
}
