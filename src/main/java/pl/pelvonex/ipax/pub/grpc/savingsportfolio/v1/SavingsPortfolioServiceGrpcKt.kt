/*
 * Connects the savings portfolio gRPC service to Kotlin coroutines on both the server and the
 * client side. A server subclasses the abstract base, overrides the handlers it supports and gives
 * the result of bindService to a gRPC server, which routes each incoming call by method descriptor
 * to the matching handler. Any handler that is not overridden answers with status UNIMPLEMENTED. A
 * client wraps a Channel in the coroutine stub and calls suspend functions that each send one
 * request and suspend until one response or a failure status arrives. Both sides take their method
 * descriptors from SavingsPortfolioServiceGrpc, so server and client agree on method names and
 * message types only through those shared descriptors.
 */
package pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1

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
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state of its own and only namespaces the server base class and the client stub, so both
 * can be imported through one name.
 */
object SavingsPortfolioServiceGrpcKt {

    /**
     * Base class for a service implementation. Every handler below is open and has a default that
     * fails the call, so a subclass may override any subset of them and still compile and serve.
     */
    abstract class SavingsPortfolioServiceCoroutineImplBase : AbstractCoroutineServerImpl {
        /**
         * This no-argument constructor passes no coroutine context to the base class, so the
         * context stays at the base class default. bindService then passes that context to every
         * method definition as the context the handlers run in.
         */
        constructor()

        /**
         * The default handlers throw StatusException instead of returning a value. The grpc-kotlin
         * server wrapper turns that exception into the call's closing status, so the client sees
         * UNIMPLEMENTED with this method's full service path as the description. The same pattern
         * holds for every handler down to transferOut.
         */
        open suspend fun createSavingsPortfolio(request: CreateSavingsPortfolioRequest): CreateSavingsPortfolioResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.CreateSavingsPortfolio is unimplemented"))

        open suspend fun changeSavingsPortfolioAllocation(request: ChangeSavingsPortfolioAllocationRequest): ChangeSavingsPortfolioAllocationResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.ChangeSavingsPortfolioAllocation is unimplemented"))

        open suspend fun closeSavingsPortfolio(request: CloseSavingsPortfolioRequest): CloseSavingsPortfolioResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.CloseSavingsPortfolio is unimplemented"))

        open suspend fun calculateMinimumInvestment(request: CalculateMinimumInvestmentRequest): CalculateMinimumInvestmentResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.CalculateMinimumInvestment is unimplemented"))

        open suspend fun editSavingsPortfolio(request: EditSavingsPortfolioRequest): EditSavingsPortfolioResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.EditSavingsPortfolio is unimplemented"))

        open suspend fun executeOrder(request: ExecuteOrderRequest): ExecuteOrderResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.ExecuteOrder is unimplemented"))

        open suspend fun getInstrumentToWithdrawal(request: GetInstrumentToWithdrawalRequest): GetInstrumentToWithdrawalResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.GetInstrumentToWithdrawal is unimplemented"))

        open suspend fun getInstrumentToWithdrawalAll(request: GetInstrumentToWithdrawalAllRequest): GetInstrumentToWithdrawalAllResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.GetInstrumentToWithdrawalAll is unimplemented"))

        open suspend fun getInstrumentsToRebalance(request: GetInstrumentsToRebalanceRequest): GetInstrumentsToRebalanceResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.GetInstrumentsToRebalance is unimplemented"))

        open suspend fun getInstrumentsToRebalanceWithCommission(request: GetInstrumentsToRebalanceWithCommissionRequest): GetInstrumentsToRebalanceWithCommissionResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.GetInstrumentsToRebalanceWithCommission is unimplemented"))

        open suspend fun getInstrumentsToTopup(request: GetInstrumentsToTopupRequest): GetInstrumentsToTopupResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.GetInstrumentsToTopup is unimplemented"))

        open suspend fun getSavingsPortfolioList(request: GetSavingsPortfolioListRequest): GetSavingsPortfolioListResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.GetSavingsPortfolioList is unimplemented"))

        /**
         * Unlike the other handlers, this one is not suspend and returns a Flow. The server sends
         * each item the flow emits as one response message and ends the call when the flow
         * completes. The default throws as soon as it is invoked, so the call fails before any
         * message is sent.
         */
        open fun savingsPortfolioSubscribe(request: SavingsPortfolioSubscribeRequest): Flow<SavingsPortfolioSubscribeResponse> = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.SavingsPortfolioSubscribe is unimplemented"))

        /**
         * Even this ping handler fails with UNIMPLEMENTED unless a subclass overrides it.
         */
        open suspend fun ping(request: PingRequest): PingResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.Ping is unimplemented"))

        open suspend fun rebalanceSavingsPortfolio(request: RebalanceSavingsPortfolioRequest): RebalanceSavingsPortfolioResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.RebalanceSavingsPortfolio is unimplemented"))

        /**
         * transferAllOut takes a TransferOutAllRequest. The method name and the message type name
         * use a different word order, so search for both when tracing this call.
         */
        open suspend fun transferAllOut(request: TransferOutAllRequest): TransferOutAllResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.TransferAllOut is unimplemented"))

        open suspend fun transferIn(request: TransferInRequest): TransferInResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.TransferIn is unimplemented"))

        /**
         * As with each handler above, the default ignores the request argument; only an override
         * reads it.
         */
        open suspend fun transferOut(request: TransferOutRequest): TransferOutResponse = throw StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.savingsportfolio.v1.SavingsPortfolioService.TransferOut is unimplemented"))

        /**
         * Builds the routing table each time bindService is called. Each addMethod pairs a
         * descriptor with a bound reference to the overridable handler, so virtual dispatch makes
         * the subclass override the code that actually runs. The function is final, so a subclass
         * cannot drop or reroute a method. Every entry is unary except the subscribe entry, which
         * uses the server-streaming definition. Adding a method to the service needs both an open
         * handler above and a matching entry here.
         */
        final override fun bindService(): ServerServiceDefinition = ServerServiceDefinition.builder(SavingsPortfolioServiceGrpc.getServiceDescriptor())
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getCreateSavingsPortfolioMethod(), implementation = ::createSavingsPortfolio))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getChangeSavingsPortfolioAllocationMethod(), implementation = ::changeSavingsPortfolioAllocation))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getCloseSavingsPortfolioMethod(), implementation = ::closeSavingsPortfolio))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getCalculateMinimumInvestmentMethod(), implementation = ::calculateMinimumInvestment))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getEditSavingsPortfolioMethod(), implementation = ::editSavingsPortfolio))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getExecuteOrderMethod(), implementation = ::executeOrder))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getGetInstrumentToWithdrawalMethod(), implementation = ::getInstrumentToWithdrawal))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getGetInstrumentToWithdrawalAllMethod(), implementation = ::getInstrumentToWithdrawalAll))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getGetInstrumentsToRebalanceMethod(), implementation = ::getInstrumentsToRebalance))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getGetInstrumentsToRebalanceWithCommissionMethod(), implementation = ::getInstrumentsToRebalanceWithCommission))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getGetInstrumentsToTopupMethod(), implementation = ::getInstrumentsToTopup))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getGetSavingsPortfolioListMethod(), implementation = ::getSavingsPortfolioList))
            .addMethod(ServerCalls.serverStreamingServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getSavingsPortfolioSubscribeMethod(), implementation = ::savingsPortfolioSubscribe))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getPingMethod(), implementation = ::ping))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getRebalanceSavingsPortfolioMethod(), implementation = ::rebalanceSavingsPortfolio))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getTransferAllOutMethod(), implementation = ::transferAllOut))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getTransferInMethod(), implementation = ::transferIn))
            .addMethod(ServerCalls.unaryServerMethodDefinition(context = this.context, descriptor = SavingsPortfolioServiceGrpc.getTransferOutMethod(), implementation = ::transferOut))
            .build()
    }

    /**
     * Client side of the service. Every call goes through the channel and callOptions held by
     * AbstractCoroutineStub, so deadlines or other options set on a stub apply to all of its
     * methods.
     */
    @StubFor(SavingsPortfolioServiceGrpc::class)
    class SavingsPortfolioServiceCoroutineStub(channel: Channel, callOptions: CallOptions = CallOptions.DEFAULT) : AbstractCoroutineStub<SavingsPortfolioServiceCoroutineStub>(channel, callOptions) {

        /**
         * The base class calls this when a copy with changed options is requested, for example
         * through withDeadlineAfter. Each copy shares the channel but carries its own CallOptions,
         * and the original stub keeps its options unchanged.
         */
        protected override fun build(channel: Channel, callOptions: CallOptions) = SavingsPortfolioServiceCoroutineStub(channel, callOptions)

        /**
         * Each stub method sends one request and suspends until the single response arrives. A
         * non-OK status is thrown as an exception, and cancelling the calling coroutine cancels
         * the RPC. headers are sent as request metadata, and for this method the caller must
         * supply them.
         */
        suspend fun transferOut(`request`: TransferOutRequest, headers: Metadata) = ClientCalls.unaryRpc(channel, SavingsPortfolioServiceGrpc.getTransferOutMethod(), request, callOptions, headers)

        suspend fun createSavingsPortfolio(`request`: CreateSavingsPortfolioRequest, headers: Metadata) = ClientCalls.unaryRpc(channel, SavingsPortfolioServiceGrpc.getCreateSavingsPortfolioMethod(), request, callOptions, headers)

        /**
         * closeSavingsPortfolio and editSavingsPortfolio are the only calls whose headers default
         * to an empty Metadata. Every other method here requires the caller to pass headers
         * explicitly, even when they are empty.
         */
        suspend fun closeSavingsPortfolio(`request`: CloseSavingsPortfolioRequest, headers: Metadata = Metadata()) = ClientCalls.unaryRpc(channel, SavingsPortfolioServiceGrpc.getCloseSavingsPortfolioMethod(), request, callOptions, headers)

        suspend fun changeSavingsPortfolioAllocation(`request`: ChangeSavingsPortfolioAllocationRequest, headers: Metadata) = ClientCalls.unaryRpc(channel, SavingsPortfolioServiceGrpc.getChangeSavingsPortfolioAllocationMethod(), request, callOptions, headers)

        /**
         * A Kotlin default argument is evaluated on each call, so every call gets a new empty
         * Metadata and headers from one call never carry into the next.
         */
        suspend fun editSavingsPortfolio(`request`: EditSavingsPortfolioRequest, headers: Metadata = Metadata()) = ClientCalls.unaryRpc(channel, SavingsPortfolioServiceGrpc.getEditSavingsPortfolioMethod(), request, callOptions, headers)

        suspend fun executeOrder(`request`: ExecuteOrderRequest, headers: Metadata) = ClientCalls.unaryRpc(channel, SavingsPortfolioServiceGrpc.getExecuteOrderMethod(), request, callOptions, headers)

        suspend fun getInstrumentToWithdrawal(`request`: GetInstrumentToWithdrawalRequest, headers: Metadata) = ClientCalls.unaryRpc(channel, SavingsPortfolioServiceGrpc.getGetInstrumentToWithdrawalMethod(), request, callOptions, headers)

        suspend fun getInstrumentToWithdrawalAll(`request`: GetInstrumentToWithdrawalAllRequest, headers: Metadata) = ClientCalls.unaryRpc(channel, SavingsPortfolioServiceGrpc.getGetInstrumentToWithdrawalAllMethod(), request, callOptions, headers)

        /**
         * The stub methods are declared in a different order from the server handlers. The order
         * has no effect, because each call is located only by its descriptor.
         */
        suspend fun getInstrumentsToRebalanceWithCommission(`request`: GetInstrumentsToRebalanceWithCommissionRequest, headers: Metadata) = ClientCalls.unaryRpc(channel, SavingsPortfolioServiceGrpc.getGetInstrumentsToRebalanceWithCommissionMethod(), request, callOptions, headers)

        suspend fun calculateMinimumInvestment(`request`: CalculateMinimumInvestmentRequest, headers: Metadata) = ClientCalls.unaryRpc(channel, SavingsPortfolioServiceGrpc.getCalculateMinimumInvestmentMethod(), request, callOptions, headers)

        suspend fun getInstrumentsToTopup(`request`: GetInstrumentsToTopupRequest, headers: Metadata) = ClientCalls.unaryRpc(channel, SavingsPortfolioServiceGrpc.getGetInstrumentsToTopupMethod(), request, callOptions, headers)

        suspend fun getSavingsPortfolioList(`request`: GetSavingsPortfolioListRequest, headers: Metadata) = ClientCalls.unaryRpc(channel, SavingsPortfolioServiceGrpc.getGetSavingsPortfolioListMethod(), request, callOptions, headers)

        suspend fun transferIn(`request`: TransferInRequest, headers: Metadata) = ClientCalls.unaryRpc(channel, SavingsPortfolioServiceGrpc.getTransferInMethod(), request, callOptions, headers)

        /**
         * ping uses the same unary path with its own descriptor. The caller gets either the
         * server's PingResponse or the thrown status if the server left ping unimplemented.
         */
        suspend fun ping(`request`: PingRequest, headers: Metadata) = ClientCalls.unaryRpc(channel, SavingsPortfolioServiceGrpc.getPingMethod(), request, callOptions, headers)

        suspend fun getInstrumentsToRebalance(`request`: GetInstrumentsToRebalanceRequest, headers: Metadata) = ClientCalls.unaryRpc(channel, SavingsPortfolioServiceGrpc.getGetInstrumentsToRebalanceMethod(), request, callOptions, headers)

        suspend fun transferAllOut(`request`: TransferOutAllRequest, headers: Metadata) = ClientCalls.unaryRpc(channel, SavingsPortfolioServiceGrpc.getTransferAllOutMethod(), request, callOptions, headers)

        /**
         * Return types are inferred from each descriptor's response type. Changing a descriptor in
         * SavingsPortfolioServiceGrpc therefore changes what these functions return without any
         * edit here.
         */
        suspend fun rebalanceSavingsPortfolio(`request`: RebalanceSavingsPortfolioRequest, headers: Metadata) = ClientCalls.unaryRpc(channel, SavingsPortfolioServiceGrpc.getRebalanceSavingsPortfolioMethod(), request, callOptions, headers)
    }
}
