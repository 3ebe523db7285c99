/*
 * Adapts one unary call and three server-streaming calls of the new-order-ticket service to Kotlin
 * coroutines. Server code subclasses the abstract base and overrides the handlers it supports.
 * bindService then registers all four handlers against the descriptors from
 * CashTradingNewOrderTicketServiceGrpc. It uses the unary definition for the suspend
 * ticket-configuration handler and the streaming definition for the three subscriptions. Client
 * code builds the stub over a channel: the unary call suspends until its single reply arrives,
 * while each subscription returns a cold Flow that starts a new call each time it is collected.
 * Both sides rely on the same descriptors, so their request and response types always agree.
 */
package pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1

import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor

/**
 * Serves as a namespace that holds the server base and the client stub for this service.
 */
public object CashTradingNewOrderTicketServiceGrpcKt {

  /**
   * Every handler bound in bindService runs in the coroutine context passed here; the empty
   * default contributes nothing beyond what the server call itself supplies.
   */
  public abstract class CashTradingNewOrderTicketServiceCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * An override of this suspend function supplies the single reply for the unary call. If it is
     * not overridden, the throw ends the call with UNIMPLEMENTED as its status.
     */
    public open suspend fun getTicketConfiguration(request: pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.GetTicketConfigurationRequest): pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.GetTicketConfigurationResponse = throw
        /**
         * The description carries the full method path, so a client can see exactly which handler
         * is absent.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.CashTradingNewOrderTicketService.GetTicketConfiguration is unimplemented"))

    /**
     * This is not a suspend function: an override only builds the Flow, and the server collects it
     * afterwards, sending each emitted item to the client as one message.
     */
    public open fun subscribeSessionType(request: pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeSessionTypeRequest): kotlinx.coroutines.flow.Flow<pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeSessionTypeUpdate> = throw
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.CashTradingNewOrderTicketService.SubscribeSessionType is unimplemented"))

    /**
     * As with the other defaults, the exception is thrown at invocation. No Flow is returned, and
     * the call ends at once with UNIMPLEMENTED.
     */
    public open fun subscribeMarketOrderDetails(request: pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeMarketOrderDetailsRequest): kotlinx.coroutines.flow.Flow<pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeMarketOrderDetailsUpdate> = throw
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.CashTradingNewOrderTicketService.SubscribeMarketOrderDetails is unimplemented"))

    /**
     * Each subscription is bound separately below, so overriding one handler leaves the remaining
     * unoverridden ones still failing with their own UNIMPLEMENTED status.
     */
    public open fun subscribeStopLimitOrderDetails(request: pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeStopLimitOrderDetailsRequest): kotlinx.coroutines.flow.Flow<pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeStopLimitOrderDetailsUpdate> = throw
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.CashTradingNewOrderTicketService.SubscribeStopLimitOrderDetails is unimplemented"))

    /**
     * Each entry pairs a descriptor with a handler of the matching kind: the unary definition
     * takes the suspend function and the streaming definitions take the Flow-returning ones,
     * otherwise the types do not line up. Calls are routed by full method name, so the order of
     * the addMethod calls does not change which handler answers.
     */
    final override fun bindService(): io.grpc.ServerServiceDefinition =
          io.grpc.ServerServiceDefinition.builder(CashTradingNewOrderTicketServiceGrpc.getServiceDescriptor())
            .addMethod(
              ServerCalls.unaryServerMethodDefinition(
                context = this.context,
                descriptor = CashTradingNewOrderTicketServiceGrpc.getGetTicketConfigurationMethod(),
                implementation = ::getTicketConfiguration
              )
            )
            .addMethod(
              ServerCalls.serverStreamingServerMethodDefinition(
                context = this.context,
                descriptor = CashTradingNewOrderTicketServiceGrpc.getSubscribeSessionTypeMethod(),
                implementation = ::subscribeSessionType
              )
            )
            .addMethod(
              ServerCalls.serverStreamingServerMethodDefinition(
                context = this.context,
                descriptor = CashTradingNewOrderTicketServiceGrpc.getSubscribeMarketOrderDetailsMethod(),
                implementation = ::subscribeMarketOrderDetails
              )
            )
            .addMethod(
              ServerCalls.serverStreamingServerMethodDefinition(
                context = this.context,
                descriptor = CashTradingNewOrderTicketServiceGrpc.getSubscribeStopLimitOrderDetailsMethod(),
                implementation = ::subscribeStopLimitOrderDetails
              )
            ).build()
  }

  /**
   * Links this coroutine stub to its service through the annotation. Every call it makes uses the
   * channel and call options held by this instance.
   */
  @StubFor(CashTradingNewOrderTicketServiceGrpc::class)
  public class CashTradingNewOrderTicketServiceCoroutineStub(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT
  ) : io.grpc.kotlin.AbstractCoroutineStub<CashTradingNewOrderTicketServiceCoroutineStub>(channel, callOptions) {
    /**
     * The base stub calls this to make copies with new call options, such as a deadline, so it
     * must rebuild this same type from the given channel and options.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
        CashTradingNewOrderTicketServiceCoroutineStub = CashTradingNewOrderTicketServiceCoroutineStub(channel,
        callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun getTicketConfiguration(request: pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.GetTicketConfigurationRequest,
                                              headers: io.grpc.Metadata = io.grpc.Metadata()):
        pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.GetTicketConfigurationResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
      CashTradingNewOrderTicketServiceGrpc.getGetTicketConfigurationMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Returns a [kotlinx.coroutines.flow.Flow] that, when collected, executes this RPC and emits
     * responses from the server as they arrive.
     *
     * @param headers Metadata to attach to the request.
     */
    public fun subscribeSessionType(request: pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeSessionTypeRequest,
                                    headers: io.grpc.Metadata = io.grpc.Metadata()):
        kotlinx.coroutines.flow.Flow<pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeSessionTypeUpdate> =
            io.grpc.kotlin.ClientCalls.serverStreamingRpc(
        channel,
      CashTradingNewOrderTicketServiceGrpc.getSubscribeSessionTypeMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Returns a [kotlinx.coroutines.flow.Flow] that, when collected, executes this RPC and emits
     * responses from the server as they arrive.
     *
     * @param headers Metadata to attach to the request.
     */
    public fun subscribeMarketOrderDetails(request: pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeMarketOrderDetailsRequest,
                                           headers: io.grpc.Metadata = io.grpc.Metadata()):
        kotlinx.coroutines.flow.Flow<pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeMarketOrderDetailsUpdate>
        = io.grpc.kotlin.ClientCalls.serverStreamingRpc(
        channel,
      CashTradingNewOrderTicketServiceGrpc.getSubscribeMarketOrderDetailsMethod(),
      request,
      callOptions,
      headers
    )

    /**
     * Returns a [kotlinx.coroutines.flow.Flow] that, when collected, executes this RPC and emits
     * responses from the server as they arrive.
     *
     * @param headers Metadata to attach to the request.
     */
    public fun subscribeStopLimitOrderDetails(request: pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeStopLimitOrderDetailsRequest,
                                              headers: io.grpc.Metadata = io.grpc.Metadata()):
        kotlinx.coroutines.flow.Flow<pl.pelvonex.ipax.pub.grpc.cashtradingneworderticket.v1.SubscribeStopLimitOrderDetailsUpdate>
        = io.grpc.kotlin.ClientCalls.serverStreamingRpc(
        channel,
      CashTradingNewOrderTicketServiceGrpc.getSubscribeStopLimitOrderDetailsMethod(),
      request,
      callOptions,
      headers
    )  }
}
