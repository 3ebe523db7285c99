package pl.pelvonex.ipax.pub.grpc.interest.v1

import io.grpc.ServerServiceDefinition.builder
import io.grpc.StatusException
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import pl.pelvonex.ipax.pub.grpc.interest.v1.InterestFeatureServiceGrpc.getServiceDescriptor

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.interest.v1.InterestFeatureService.
 */
object InterestFeatureServiceGrpcKt {
  /**
   * Stubs are not changed in place: setting a deadline or other option returns a new stub made
   * through build, with the same channel.
   */
  @StubFor(InterestFeatureServiceGrpc::class)
  public class InterestFeatureServiceCoroutineStub(
    channel: io.grpc.Channel,
    
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT,

  ) : io.grpc.kotlin.AbstractCoroutineStub<InterestFeatureServiceCoroutineStub>(channel, callOptions)
       {
    /**
     * The inherited with-style methods call this to copy the stub with new call options. It must
     * return this concrete type so the copy still offers getInterestFeatureAvailability.
     */
    override fun build(channel: io.grpc.Channel,
        callOptions: io.grpc.CallOptions): InterestFeatureServiceCoroutineStub = InterestFeatureServiceCoroutineStub(channel, callOptions)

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
    suspend fun getInterestFeatureAvailability(request: com.google.protobuf.Empty, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.interest.v1.FeatureAvailabilityResponse {
      // The request carries no fields, so callers pass an Empty message. The headers default is
      // evaluated on each call, giving each call its own empty Metadata.
      return io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        pl.pelvonex.ipax.pub.grpc.interest.v1.InterestFeatureServiceGrpc.getGetInterestFeatureAvailabilityMethod(),
        request,
        callOptions,
        headers
      )
    }
  }

  /**
   * Skeletal implementation of the
   * pl.pelvonex.ipax.pub.grpc.interest.v1.InterestFeatureService service based on Kotlin coroutines.
   */
  public abstract class InterestFeatureServiceCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext,
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.interest.v1.InterestFeatureService.GetInterestFeatureAvailability.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getInterestFeatureAvailability(request: com.google.protobuf.Empty): pl.pelvonex.ipax.pub.grpc.interest.v1.FeatureAvailabilityResponse = throw
        /**
         * A subclass that does not override this method makes clients receive UNIMPLEMENTED.
         * Throwing a StatusException keeps that status instead of it becoming UNKNOWN.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.interest.v1.InterestFeatureService.GetInterestFeatureAvailability is unimplemented"))

    /**
     * Final, so the method table stays tied to the service descriptor. The method reference
     * dispatches to the subclass override, and each call runs in the constructor's coroutine
     * context.
     */
    final override fun bindService(): io.grpc.ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = InterestFeatureServiceGrpc.getGetInterestFeatureAvailabilityMethod(),
      implementation = ::getInterestFeatureAvailability
    ))
      .build()
  }
}
