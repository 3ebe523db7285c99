package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.Status
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcServiceGrpc.getServiceDescriptor

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcService.
 */
object MfaGrpcServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcService service as suspending coroutines.
   */
  @StubFor(MfaGrpcServiceGrpc::class)
  class MfaGrpcServiceCoroutineStub(
    channel: Channel,
    callOptions: CallOptions,
  ) : AbstractCoroutineStub<MfaGrpcServiceCoroutineStub>(channel, callOptions) {
    /**
     * The base stub calls this whenever a with-option derives a new stub, so each derived stub is
     * a new instance on the same channel and the original keeps its call options.
     */
    override fun build(channel: Channel, callOptions: CallOptions): MfaGrpcServiceCoroutineStub =
        MfaGrpcServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun getMfaStatus(request: GetMfaStatusRequest, headers: Metadata): GetMfaStatusResponse = unaryRpc(
      channel,
      MfaGrpcServiceGrpc.getGetMfaStatusMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun setMfaStatus(request: SetMfaStatusRequest, headers: Metadata): SetMfaStatusResponse = unaryRpc(
      channel,
      MfaGrpcServiceGrpc.getSetMfaStatusMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcService service based on Kotlin coroutines.
   */
  abstract class MfaGrpcServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcService.getMfaStatus.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getMfaStatus(request: GetMfaStatusRequest): GetMfaStatusResponse = throw
        /**
         * A subclass that does not override this still binds. Clients then get UNIMPLEMENTED
         * instead of the server failing at startup.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcService.getMfaStatus is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcService.setMfaStatus.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun setMfaStatus(request: SetMfaStatusRequest): SetMfaStatusResponse = throw
        /**
         * If this is not overridden, clients get UNIMPLEMENTED with a description naming this
         * method.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcService.setMfaStatus is unimplemented"))

    /**
     * Both handlers run in this.context, and the method references resolve to the subclass
     * overrides. The builder rejects a descriptor method with no handler, so a method added to the
     * service must also be added here.
     */
    override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(
        unaryServerMethodDefinition(
          context = this.context,
          descriptor = MfaGrpcServiceGrpc.getGetMfaStatusMethod(),
          implementation = ::getMfaStatus
        )
      ).addMethod(
        unaryServerMethodDefinition(
          context = this.context,
          descriptor = MfaGrpcServiceGrpc.getSetMfaStatusMethod(),
          implementation = ::setMfaStatus
        )
      ).build()
  }
}
