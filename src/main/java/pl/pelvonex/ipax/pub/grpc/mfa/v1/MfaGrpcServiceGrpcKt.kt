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
import pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcServiceGrpc.getServiceDescriptor

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcService.
 */
public object MfaGrpcServiceGrpcKt {
  /**
   * Base class for server implementations; methods not overridden fail with UNIMPLEMENTED.
   */
  public abstract class MfaGrpcServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * An RPC left without an override reaches the client as status UNIMPLEMENTED, not as an
     * internal error. The description names the full service method so the caller can see which
     * call is missing.
     */
    public open suspend fun getCurrentStatus(request: GetCurrentStatusRequest): GetCurrentStatusResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcService.getCurrentStatus is unimplemented"))

    /**
     * This has the same default as getCurrentStatus. Overriding one method leaves the other still
     * answering UNIMPLEMENTED.
     */
    public open suspend fun setMfaStatus(request: SetMfaStatusRequest): SetMfaStatusResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcService.setMfaStatus is unimplemented"))

    /**
     * This is final, so subclasses change behaviour only by overriding the RPC methods. The
     * references ::getCurrentStatus and ::setMfaStatus dispatch virtually to those overrides.
     * Every handler runs in the context given to the constructor. build() checks the methods
     * against the service descriptor and throws if a method appears twice or is never bound. So a
     * new RPC in the service must also be added here.
     */
    final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = MfaGrpcServiceGrpc.getGetCurrentStatusMethod(),
        implementation = ::getCurrentStatus
      ))
      .addMethod(unaryServerMethodDefinition(
        context = this.context,
        descriptor = MfaGrpcServiceGrpc.getSetMfaStatusMethod(),
        implementation = ::setMfaStatus
      )).build()
  }

  /**
   * A stub for issuing RPCs to a(n) pl.pelvonex.ipax.pub.grpc.mfa.v1.MfaGrpcService service as suspending
   * coroutines.
   */
  @StubFor(MfaGrpcServiceGrpc::class)
  public class MfaGrpcServiceCoroutineStub(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<MfaGrpcServiceCoroutineStub>(channel, callOptions) {
    /**
     * The base stub calls this to make copies that carry changed call options, such as a deadline.
     * It must keep the given channel and options and return this concrete type, or the copies lose
     * their settings.
     */
    override fun build(channel: Channel, callOptions: CallOptions): MfaGrpcServiceCoroutineStub
        = MfaGrpcServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun getCurrentStatus(request: GetCurrentStatusRequest, headers: Metadata =
        Metadata()): GetCurrentStatusResponse = unaryRpc(
      channel,
      MfaGrpcServiceGrpc.getGetCurrentStatusMethod(),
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
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    public suspend fun setMfaStatus(request: SetMfaStatusRequest, headers: Metadata = Metadata()):
        SetMfaStatusResponse = unaryRpc(
      channel,
      MfaGrpcServiceGrpc.getSetMfaStatusMethod(),
      request,
      callOptions,
      headers
    )
  }
}
