package pl.pelvonex.ipax.grpc.investmentplans.v1

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holder for Kotlin coroutine-based client and server APIs for
 * pl.pelvonex.ipax.grpc.investmentplans.v1.InvestmentPlansRecurringPaymentsService.
 */
object InvestmentPlansRecurringPaymentsServiceGrpcKt {
    /**
     * Kotlin coroutine-based stub for
     * `pl.pelvonex.ipax.grpc.investmentplans.v1.InvestmentPlansRecurringPaymentsService`.
     */
    @StubFor(InvestmentPlansRecurringPaymentsServiceGrpc::class)
    class InvestmentPlansRecurringPaymentsServiceCoroutineStub constructor(
        channel: Channel,
        callOptions: CallOptions,
    ) : AbstractCoroutineStub<InvestmentPlansRecurringPaymentsServiceCoroutineStub>(channel,
            callOptions) {
        /**
         * Called by the stub base when deriving a copy with other call options, such as a deadline
         * or interceptors. It must build a new stub from the arguments passed in rather than
         * return this one, or those options would be dropped for ping and recurringPayment alike.
         */
        override fun build(channel: Channel, callOptions: CallOptions): InvestmentPlansRecurringPaymentsServiceCoroutineStub =
            InvestmentPlansRecurringPaymentsServiceCoroutineStub(channel, callOptions)

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
         * with the corresponding exception as a cause.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        suspend fun ping(request: PingRequest, headers: Metadata): PingResponse =
            unaryRpc(
          channel,
          InvestmentPlansRecurringPaymentsServiceGrpc.getPingMethod(),
          request,
          callOptions,
          headers
        )

        /**
         * Executes this RPC and returns the response message, suspending until the RPC completes
         * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
         * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
         * with the corresponding exception as a cause.
         *
         * @param request The request message to send to the server.
         *
         * @param headers Metadata to attach to the request.
         *
         * @return The single response from the server.
         */
        suspend fun recurringPayment(request: RecurringPaymentRequest,
                headers: Metadata): RecurringPaymentResponse = unaryRpc(
          channel,
          InvestmentPlansRecurringPaymentsServiceGrpc.getRecurringPaymentMethod(),
          request,
          callOptions,
          headers
        )
    }

    /**
     * Skeletal implementation of the
     * pl.pelvonex.ipax.grpc.investmentplans.v1.InvestmentPlansRecurringPaymentsService service based on
     * Kotlin coroutines.
     */
    abstract class InvestmentPlansRecurringPaymentsServiceCoroutineImplBase(
        coroutineContext: CoroutineContext = EmptyCoroutineContext,
    ) : AbstractCoroutineServerImpl(coroutineContext) {
        /**
         * Returns the response to an RPC for
         * pl.pelvonex.ipax.grpc.investmentplans.v1.InvestmentPlansRecurringPaymentsService.Ping.
         *
         * If this method fails with a [StatusException], the RPC will fail with the corresponding
         * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
         * the RPC will fail
         * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
         * fail with `Status.UNKNOWN` with the exception as a cause.
         *
         * @param request The request from the client.
         */
        open suspend fun ping(request: PingRequest): PingResponse = throw
                /**
                 * Default when ping is not overridden. Registration in bindService does not depend
                 * on overriding, so the RPC exists but always fails with UNIMPLEMENTED and this
                 * description.
                 */
                StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.investmentplans.v1.InvestmentPlansRecurringPaymentsService.Ping is unimplemented"))

        /**
         * Returns the response to an RPC for
         * pl.pelvonex.ipax.grpc.investmentplans.v1.InvestmentPlansRecurringPaymentsService.RecurringPayment.
         *
         * If this method fails with a [StatusException], the RPC will fail with the corresponding
         * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
         * the RPC will fail
         * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
         * fail with `Status.UNKNOWN` with the exception as a cause.
         *
         * @param request The request from the client.
         */
        open suspend fun recurringPayment(request: RecurringPaymentRequest): RecurringPaymentResponse =
                throw
                /**
                 * Default when recurringPayment is not overridden. The method is still registered,
                 * so callers receive UNIMPLEMENTED with this text instead of an unknown-method
                 * error. Overriding ping alone leaves this RPC failing this way.
                 */
                StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.investmentplans.v1.InvestmentPlansRecurringPaymentsService.RecurringPayment is unimplemented"))

        /**
         * Final, so subclasses can only change behaviour by overriding ping and recurringPayment.
         * Each descriptor is paired with the handler the stub uses it for: a() with ping, b() with
         * recurringPayment. Swapping them would route one RPC to the other's handler. Both must
         * belong to the service named in builder, and no method may be added twice, or gRPC
         * rejects the definition. Handlers run in the coroutine context given to the constructor,
         * which is empty by default.
         */
        final override fun bindService(): ServerServiceDefinition =
                builder("pl.pelvonex.ipax.grpc.investmentplans.v1.InvestmentPlansRecurringPaymentsService")
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = InvestmentPlansRecurringPaymentsServiceGrpc.getPingMethod(),
          implementation = ::ping
        )).addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = InvestmentPlansRecurringPaymentsServiceGrpc.getRecurringPaymentMethod(),
          implementation = ::recurringPayment
        )).build()
    }
}
