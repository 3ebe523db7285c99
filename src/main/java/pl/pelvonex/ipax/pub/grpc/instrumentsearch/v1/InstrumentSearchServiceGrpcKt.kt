package pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1

import io.grpc.ServerServiceDefinition.builder
import io.grpc.StatusException
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.InstrumentSearchServiceGrpc.getServiceDescriptor

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.InstrumentSearchService.
 */
object InstrumentSearchServiceGrpcKt {
  /**
   * Stubs are not changed in place: setting a deadline or other option returns a new stub made
   * through build, with the same channel.
   */
  @StubFor(InstrumentSearchServiceGrpc::class)
  public class InstrumentSearchServiceCoroutineStub(
    channel: io.grpc.Channel,
    
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT,

  ) : io.grpc.kotlin.AbstractCoroutineStub<InstrumentSearchServiceCoroutineStub>(channel, callOptions)
       {
    /**
     * The inherited with-style methods call this to copy the stub with new call options. It must
     * return this concrete type so the copy still offers search.
     */
    override fun build(channel: io.grpc.Channel,
        callOptions: io.grpc.CallOptions): InstrumentSearchServiceCoroutineStub = InstrumentSearchServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][io.grpc.Status].  If the RPC completes with another status, a
     * corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun search(request: pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.SearchRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.SearchResponse {
      // The headers default is evaluated on each call, so every call gets its own empty Metadata
      // unless one is passed. Deadlines and other options come from the callOptions this stub
      // holds.
      return io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.InstrumentSearchServiceGrpc.getSearchMethod(),
        request,
        callOptions,
        headers
      )
    }
  }

  /**
   * Skeletal implementation of the
   * pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.InstrumentSearchService service based on Kotlin coroutines.
   */
  public abstract class InstrumentSearchServiceCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.InstrumentSearchService.Search.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun search(request: pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.SearchRequest): pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.SearchResponse = throw
        /**
         * A subclass that does not override search makes clients receive UNIMPLEMENTED. Throwing a
         * StatusException keeps that status instead of it becoming UNKNOWN.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.instrumentsearch.v1.InstrumentSearchService.Search is unimplemented"))

    /**
     * Final, so the method table stays tied to the service descriptor. ::search dispatches to the
     * subclass override, and each call runs in the context given to the constructor.
     */
    final override fun bindService(): io.grpc.ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = InstrumentSearchServiceGrpc.getSearchMethod(),
      implementation = ::search
    ))
      .build()
  }
}
