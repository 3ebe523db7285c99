package pl.pelvonex.ipax.grpc.instrumentsearch.v1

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
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.SearchRequest
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.SearchResponse

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.grpc.instrumentsearch.v1.InstrumentSearchServiceInternal.
 */
object InstrumentSearchServiceInternalGrpcKt {
    /**
     * Kotlin coroutine-based stub for `pl.pelvonex.ipax.grpc.instrumentsearch.v1.InstrumentSearchServiceInternal`.
     */
    @StubFor(InstrumentSearchServiceInternalGrpc::class)
    class InstrumentSearchServiceInternalCoroutineStub constructor(
        channel: Channel,
        callOptions: CallOptions,
    ) : AbstractCoroutineStub<InstrumentSearchServiceInternalCoroutineStub>(channel, callOptions) {
        /**
         * The stub base calls this whenever it derives a copy with new call options, such as a
         * deadline. It must return a fresh stub built from the given arguments, never this
         * instance, or the changed options would be lost.
         */
        override fun build(channel: Channel, callOptions: CallOptions): InstrumentSearchServiceInternalCoroutineStub =
            InstrumentSearchServiceInternalCoroutineStub(channel, callOptions)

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
        suspend fun search(request: SearchRequest, headers: Metadata): SearchResponse = unaryRpc(
          channel,
          InstrumentSearchServiceInternalGrpc.getSearchMethod(),
          request,
          callOptions,
          headers
        )
    }

    /**
     * Skeletal implementation of the pl.pelvonex.ipax.grpc.instrumentsearch.v1.InstrumentSearchServiceInternal service based on Kotlin coroutines.
     */
    abstract class InstrumentSearchServiceInternalCoroutineImplBase(
        coroutineContext: CoroutineContext = EmptyCoroutineContext,
    ) : AbstractCoroutineServerImpl(coroutineContext) {
        /**
         * Returns the response to an RPC for pl.pelvonex.ipax.grpc.instrumentsearch.v1.InstrumentSearchServiceInternal.Search.
         *
         * If this method fails with a [StatusException], the RPC will fail with the corresponding
         * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
         * the RPC will fail
         * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
         * fail with `Status.UNKNOWN` with the exception as a cause.
         *
         * @param request The request from the client.
         */
        open suspend fun search(request: SearchRequest): SearchResponse = throw
                /**
                 * Default for subclasses that do not override search. bindService still registers
                 * the method, so clients get UNIMPLEMENTED with this description rather than an
                 * unknown-method error.
                 */
                StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.instrumentsearch.v1.InstrumentSearchServiceInternal.Search is unimplemented"))

        /**
         * Final, so every subclass registers exactly this service name and method; overriding
         * search is the only way to change behaviour. The name given to builder must equal the
         * service name carried by the descriptor added below, or gRPC rejects the method with an
         * IllegalArgumentException. The descriptor must stay the same one the stub's search
         * passes, so client calls reach this handler.
         */
        final override fun bindService(): ServerServiceDefinition = builder("pl.pelvonex.ipax.grpc.instrumentsearch.v1.InstrumentSearchServiceInternal")
          .addMethod(unaryServerMethodDefinition(
          context = this.context,
          descriptor = InstrumentSearchServiceInternalGrpc.getSearchMethod(),
          implementation = ::search
        )).build()
    }
}
