/*
 * Exposes the unary Ping call of PingService through coroutines. PingServiceCoroutineStub sends
 * one PingRequest over a channel and suspends until the PingResponse arrives. On the server side,
 * a subclass of PingServiceCoroutineImplBase overrides ping, and bindService registers it.
 */
package pl.pelvonex.ipax.pub.grpc.registrationform.v1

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
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingService.
 */
public object PingServiceGrpcKt {
  @StubFor(PingServiceGrpc::class)
  public class PingServiceCoroutineStub(
    channel: Channel,
    callOptions: CallOptions,
  ) : AbstractCoroutineStub<PingServiceCoroutineStub>(channel, callOptions) {
    override fun build(channel: Channel, callOptions: CallOptions): PingServiceCoroutineStub =
        PingServiceCoroutineStub(channel, callOptions)

    /**
     * headers has no default, so callers must pass a Metadata, even an empty one. A non-OK status
     * from the server is thrown rather than returned.
     */
    public suspend fun ping(`request`: PingRequest, headers: Metadata): PingResponse =
        ClientCalls.unaryRpc(
          channel,
          PingServiceGrpc.getPingMethod(),
          request,
          callOptions,
          headers,
        )
  }

  public abstract class PingServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * Without an override, every Ping call ends with an UNIMPLEMENTED status that carries the
     * method's full name.
     */
    public open suspend fun ping(`request`: PingRequest): PingResponse =
        throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.registrationform.v1.PingService.Ping is unimplemented"))

    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(PingServiceGrpc.getServiceDescriptor())
          .addMethod(
            ServerCalls.unaryServerMethodDefinition(
              context = this.context,
              descriptor = PingServiceGrpc.getPingMethod(),
              implementation = ::ping,
            ),
          ).build()
  }
}
