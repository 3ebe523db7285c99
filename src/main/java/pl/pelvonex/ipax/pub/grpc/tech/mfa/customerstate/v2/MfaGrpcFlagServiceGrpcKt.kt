/*
 * Carries the unary getMfaAvailability call over gRPC with Kotlin coroutines on both ends. A
 * server subclass overrides getMfaAvailability, and bindService links it to the descriptor from
 * MfaGrpcFlagServiceGrpc. The client stub sends each request through its channel with that same
 * descriptor and returns a GetMfaAvailabilityEnvelope.
 */
package pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2

import io.grpc.kotlin.StubFor

public object MfaGrpcFlagServiceGrpcKt {
  /**
   * Server-side base of the service; methods not overridden fail with UNIMPLEMENTED.
   */
  public abstract class MfaGrpcFlagServiceCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Until a subclass overrides this, every call ends with an UNIMPLEMENTED status sent back to
     * the caller.
     */
    public open suspend fun getMfaAvailability(request: pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityRequest):
        pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityEnvelope = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcFlagService.getMfaAvailability is unimplemented"))

    /**
     * Final, so behaviour changes only by overriding getMfaAvailability, which runs in the
     * constructor's coroutine context.
     */
    final override fun bindService(): io.grpc.ServerServiceDefinition =
        io.grpc.ServerServiceDefinition.builder(pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcFlagServiceGrpc.getServiceDescriptor())
        .addMethod(
          io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
            context = this.context,
            descriptor = pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcFlagServiceGrpc.getGetMfaAvailabilityMethod(),
            implementation = ::getMfaAvailability
          )
        )
        .build()
  }

  /**
   * Client stub of the service.
   */
  @StubFor(MfaGrpcFlagServiceGrpc::class)
  public class MfaGrpcFlagServiceCoroutineStub(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions,
  ) : io.grpc.kotlin.AbstractCoroutineStub<MfaGrpcFlagServiceCoroutineStub>(channel, callOptions)
      {
    /**
     * Lets the base class make copies with changed call options over the same channel.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
        MfaGrpcFlagServiceCoroutineStub = MfaGrpcFlagServiceCoroutineStub(channel, callOptions)

    /**
     * Unlike FeatureFlagServiceCoroutineStub, this stub's constructor and this method take
     * callOptions and headers without defaults, so callers must pass them. The call suspends until
     * one response arrives and throws StatusException on a non-OK status.
     */
    public suspend fun getMfaAvailability(request: pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityRequest,
        headers: io.grpc.Metadata):
        pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.GetMfaAvailabilityEnvelope =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.tech.mfa.customerstate.v2.MfaGrpcFlagServiceGrpc.getGetMfaAvailabilityMethod(),
      request,
      callOptions,
      headers
    )
  }
}
