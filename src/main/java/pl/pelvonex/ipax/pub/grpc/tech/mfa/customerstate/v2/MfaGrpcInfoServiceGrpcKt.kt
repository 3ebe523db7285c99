/*
 * Carries the unary getClientsPhoneNumberFromSfReplica call over gRPC with Kotlin coroutines, in
 * the same package as MfaGrpcFlagServiceGrpcKt. A server subclass overrides the one suspend
 * method, and bindService links it to the descriptor from MfaGrpcInfoServiceGrpc. The client stub
 * sends a request with that same descriptor and suspends until it gets a
 * GetClientsPhoneNumberFromSfReplicaEnvelope.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2

import io.grpc.kotlin.StubFor

public object MfaGrpcInfoServiceGrpcKt {
  /**
   * Server-side base of the service; methods not overridden fail with UNIMPLEMENTED.
   */
  public abstract class MfaGrpcInfoServiceCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Override this to serve the call, because the default throws StatusException and the caller
     * receives UNIMPLEMENTED.
     */
    public open suspend fun getClientsPhoneNumberFromSfReplica(request: pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaRequest):
        pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaEnvelope = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcInfoService.getClientsPhoneNumberFromSfReplica is unimplemented"))

    /**
     * Registers the single unary handler against the service descriptor from
     * MfaGrpcInfoServiceGrpc and runs it in the constructor's context. It is final, so subclasses
     * can change only the handler.
     */
    final override fun bindService(): io.grpc.ServerServiceDefinition =
        io.grpc.ServerServiceDefinition.builder(pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcInfoServiceGrpc.getServiceDescriptor())
        .addMethod(
          io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
            context = this.context,
            descriptor = pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcInfoServiceGrpc.getGetClientsPhoneNumberFromSfReplicaMethod(),
            implementation = ::getClientsPhoneNumberFromSfReplica
          )
        )
        .build()
  }

  /**
   * Client stub of the service.
   */
  @StubFor(MfaGrpcInfoServiceGrpc::class)
  public class MfaGrpcInfoServiceCoroutineStub(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions,
  ) : io.grpc.kotlin.AbstractCoroutineStub<MfaGrpcInfoServiceCoroutineStub>(channel, callOptions)
      {
    /**
     * The base class calls this when it needs a copy with new call options, and the copy shares
     * the channel.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
        MfaGrpcInfoServiceCoroutineStub = MfaGrpcInfoServiceCoroutineStub(channel, callOptions)

    /**
     * Headers and the stub's callOptions have no defaults and must be supplied. The call suspends
     * until one response arrives, and a non-OK status is thrown as StatusException.
     */
    public suspend fun getClientsPhoneNumberFromSfReplica(request: pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaRequest,
        headers: io.grpc.Metadata):
        pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetClientsPhoneNumberFromSfReplicaEnvelope =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcInfoServiceGrpc.getGetClientsPhoneNumberFromSfReplicaMethod(),
      request,
      callOptions,
      headers
    )
  }
}
