/*
 * Exposes the unary Register call of RegistrationService through coroutines. A client builds
 * RegistrationServiceCoroutineStub from a channel and calls register. A server subclasses
 * RegistrationServiceCoroutineImplBase, overrides register, and passes the definition from
 * bindService to a gRPC server.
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
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegistrationService.
 */
public object RegistrationServiceGrpcKt {
  @StubFor(RegistrationServiceGrpc::class)
  public class RegistrationServiceCoroutineStub(
    channel: Channel,
    callOptions: CallOptions,
  ) : AbstractCoroutineStub<RegistrationServiceCoroutineStub>(channel, callOptions) {
    /**
     * Returns a new stub instead of changing this one, so the option helpers leave the original
     * stub as it was.
     */
    override fun build(channel: Channel, callOptions: CallOptions): RegistrationServiceCoroutineStub =
        RegistrationServiceCoroutineStub(channel, callOptions)

    /**
     * Suspends rather than blocking the thread, and cancelling the calling coroutine cancels the
     * RPC.
     */
    public suspend fun register(`request`: RegisterRequest, headers: Metadata): RegisterResponse =
        ClientCalls.unaryRpc(
          channel,
          RegistrationServiceGrpc.getRegisterMethod(),
          request,
          callOptions,
          headers,
        )
  }

  public abstract class RegistrationServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    public open suspend fun register(`request`: RegisterRequest): RegisterResponse =
        throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.registrationform.v1.RegistrationService.Register is unimplemented"))

    /**
     * Adds only the Register method to the service descriptor. The handler is this instance's
     * register, so an override takes effect without touching the binding.
     */
    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(RegistrationServiceGrpc.getServiceDescriptor())
          .addMethod(
            ServerCalls.unaryServerMethodDefinition(
              context = this.context,
              descriptor = RegistrationServiceGrpc.getRegisterMethod(),
              implementation = ::register,
            ),
          ).build()
  }
}
