package pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.StubFor

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.RetireOfferService.
 */
object RetireOfferServiceGrpcKt {
  /**
   * Holder for Kotlin coroutine-based client APIs for pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.RetireOfferService.
   */
  @StubFor(RetireOfferServiceGrpc::class)
  class RetireOfferServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<RetireOfferServiceCoroutineStub>(channel, callOptions) {
    /**
     * The stub's withDeadline, withCallCredentials and similar calls go through build to make a
     * new stub with the changed options. Returning this class keeps getDiscoverData and ping
     * callable on that copy. The channel is passed on unchanged, so copies share one connection
     * and only the call options differ.
     */
    override fun build(channel: Channel, callOptions: CallOptions): RetireOfferServiceCoroutineStub =
        RetireOfferServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown, and [`Status.cause`][Status.cause] is set to the
     * [StatusException].  If this coroutine is cancelled, the RPC itself is cancelled, and the
     * corresponding exception propagates immediately.
     *
     * @param request The request message to send to the server.
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getDiscoverData(request: GetDiscoverDataRequest, headers: Metadata = Metadata()): GetDiscoverDataResponse = ClientCalls.unaryRpc(
      channel,
      RetireOfferServiceGrpc.getGetDiscoverDataMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown, and [`Status.cause`][Status.cause] is set to the
     * [StatusException].  If this coroutine is cancelled, the RPC itself is cancelled, and the
     * corresponding exception propagates immediately.
     *
     * @param request The request message to send to the server.
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun ping(request: PingRequest, headers: Metadata = Metadata()): PongResponse = ClientCalls.unaryRpc(
      channel,
      RetireOfferServiceGrpc.getPingMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.RetireOfferService service based on Kotlin coroutines.
   */
  abstract class RetireOfferServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.RetireOfferService.getDiscoverData.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getDiscoverData(request: GetDiscoverDataRequest): Any? = throw
        /**
         * This is the default when a subclass does not override getDiscoverData: the caller
         * receives Status.UNIMPLEMENTED with this description. Being a StatusException, it passes
         * through with that status instead of being reported as UNKNOWN, and the request is never
         * read.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.RetireOfferService.getDiscoverData is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.RetireOfferService.Ping.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun ping(request: PingRequest): Any? = throw
        /**
         * This is the same default for ping. A ping that answers UNIMPLEMENTED still shows the
         * server was reached and the service registered. Override it for the call to return OK.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireoffer.v1.RetireOfferService.Ping is unimplemented"))
  }
}
