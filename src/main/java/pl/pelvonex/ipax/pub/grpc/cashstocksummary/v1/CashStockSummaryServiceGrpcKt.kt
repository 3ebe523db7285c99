package pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1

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
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryService.
 */
object CashStockSummaryServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryService
   * service as suspending coroutines.
   */
  @StubFor(CashStockSummaryServiceGrpc::class)
  class CashStockSummaryServiceCoroutineStub constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<CashStockSummaryServiceCoroutineStub>(channel, callOptions) {
    /**
     * The with* methods call this to get a copy carrying new call options. The returned Flow is
     * cold: each collection starts a new RPC using the options of the stub that created the flow.
     * An absolute deadline set earlier may already be past when a later collection starts.
     */
    override fun build(channel: Channel, callOptions: CallOptions): CashStockSummaryServiceCoroutineStub
        = CashStockSummaryServiceCoroutineStub(channel, callOptions)

    /**
     * Returns a [Flow] that, when collected, executes this RPC and emits responses from the
     * server as they arrive.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    fun subscribeToCashStocksSummary(request: CashStockSummaryRequest, headers: Metadata =
        Metadata()): Flow<CashStockSummaryResponse> = ClientCalls.serverStreamingRpc(
      channel,
      CashStockSummaryServiceGrpc.getSubscribeToCashStocksSummaryMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryService
   * service based on Kotlin coroutines.
   */
  abstract class CashStockSummaryServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns a [Flow] of responses to an RPC for pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryService.SubscribeToCashStocksSummary.
     * Fails with [Status.UNIMPLEMENTED] unless overridden.
     *
     * @param request The request from the client.
     */
    open fun subscribeToCashStocksSummary(request: CashStockSummaryRequest):
        Flow<CashStockSummaryResponse> = throw
        /**
         * The throw runs as soon as this method is called, not when the Flow is collected. A
         * server that doesn't override it fails the call before any response is emitted, and the
         * client's flow then throws with status UNIMPLEMENTED and this description.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.cashstocksummary.v1.CashStockSummaryService.SubscribeToCashStocksSummary is unimplemented"))

    override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(CashStockSummaryServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = CashStockSummaryServiceGrpc.getSubscribeToCashStocksSummaryMethod(),
      implementation = ::subscribeToCashStocksSummary
    )).build()
  }
}
