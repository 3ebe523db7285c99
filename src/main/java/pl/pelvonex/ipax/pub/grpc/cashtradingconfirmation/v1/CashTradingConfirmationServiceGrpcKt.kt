/*
 * Exposes the server-streaming SubscribeDeleteOrdersConfirmation call to Kotlin coroutine code on
 * both sides of the wire. On the server, a subclass of the abstract base overrides the handler to
 * return a Flow of updates, and bindService ties that handler to the method descriptor from
 * CashTradingConfirmationServiceGrpc so incoming calls reach it. On the client, the stub combines
 * the same descriptor with its channel and call options to produce a Flow that runs the call when
 * collected.
 */
package pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1

import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor

/**
 * Serves as a namespace that holds the server base and the client stub for this one service.
 */
public object CashTradingConfirmationServiceGrpcKt {

  /**
   * Handlers registered by bindService run in the coroutine context passed here; the empty default
   * adds no dispatcher or other elements of its own.
   */
  public abstract class CashTradingConfirmationServiceCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Unless overridden, the throw happens as soon as the server invokes this, before any Flow
     * exists, so the client receives an UNIMPLEMENTED status rather than an empty stream.
     */
    public open fun subscribeDeleteOrdersConfirmation(request: pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.DeleteOrdersConfirmationRequest): kotlinx.coroutines.flow.Flow<pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.DeleteOrdersConfirmationUpdate> = throw
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.CashTradingConfirmationService.SubscribeDeleteOrdersConfirmation is unimplemented"))

    /**
     * Being final, it cannot be overridden. The handler is bound by reference, so a subclass's
     * override of the method above is the code that actually runs.
     */
    final override fun bindService(): io.grpc.ServerServiceDefinition =
          io.grpc.ServerServiceDefinition.builder(CashTradingConfirmationServiceGrpc.getServiceDescriptor())
            .addMethod(
              ServerCalls.serverStreamingServerMethodDefinition(
                context = this.context,
                descriptor = CashTradingConfirmationServiceGrpc.getSubscribeDeleteOrdersConfirmationMethod(),
                implementation = ::subscribeDeleteOrdersConfirmation
              )
            ).build()
  }

  /**
   * The channel and options are fixed per instance; a variant with different options, such as a
   * deadline, is produced through build below.
   */
  @StubFor(CashTradingConfirmationServiceGrpc::class)
  public class CashTradingConfirmationServiceCoroutineStub(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT
  ) : io.grpc.kotlin.AbstractCoroutineStub<CashTradingConfirmationServiceCoroutineStub>(channel, callOptions) {
    /**
     * The base stub calls this whenever it needs a copy with changed call options, so it must
     * return this same type over the given channel and options.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
        CashTradingConfirmationServiceCoroutineStub = CashTradingConfirmationServiceCoroutineStub(channel, callOptions)

    /**
     * Returns a [kotlinx.coroutines.flow.Flow] that, when collected, executes this RPC and emits
     * responses from the server as they arrive.
     *
     * @param headers Metadata to attach to the request.
     */
    public fun subscribeDeleteOrdersConfirmation(request: pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.DeleteOrdersConfirmationRequest,
                                                 headers: io.grpc.Metadata = io.grpc.Metadata()):
        kotlinx.coroutines.flow.Flow<pl.pelvonex.ipax.pub.grpc.cashtradingconfirmation.v1.DeleteOrdersConfirmationUpdate> =
            io.grpc.kotlin.ClientCalls.serverStreamingRpc(
        channel,
      CashTradingConfirmationServiceGrpc.getSubscribeDeleteOrdersConfirmationMethod(),
      request,
      callOptions,
      headers
    )  }
}
