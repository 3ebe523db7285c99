/*
 * Gives coroutine access to one unary RPC, from both the server side and the client side. Servers
 * subclass the base, override the suspending handler, and register it through bindService using
 * the descriptors from GiftGrpcFlagServiceGrpc. Clients call the stub, which passes the request,
 * its own channel and call options, and the headers to ClientCalls.unaryRpc.
 */
package pl.pelvonex.ipax.pub.grpc.gift.v1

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

/** Flag service responsible for feature flags for Gift. */
object GiftGrpcFlagServiceGrpcKt {

  /**
   * A handler that is not overridden throws a StatusException, so callers receive an UNIMPLEMENTED
   * status; bindService runs the handler in this server's context.
   */
  abstract class GiftGrpcFlagServiceCoroutineImplBase :
      AbstractCoroutineServerImpl() {
    /** returns Refer a friend program availability definition for user */
    open suspend fun getReferAFriendAvailability(request: GetReferAFriendAvailabilityRequest):
        GetReferAFriendAvailabilityReply =
        throw StatusException(
        Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v1.GiftGrpcFlagService.getReferAFriendAvailability is unimplemented"))

    // Registers the suspending handler above as the server-side implementation of the service method.
    override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(GiftGrpcFlagServiceGrpc.getServiceDescriptor())
          .addMethod(ServerCalls.unaryServerMethodDefinition(
            context = this.context,
            descriptor = GiftGrpcFlagServiceGrpc.getGetReferAFriendAvailabilityMethod(),
            implementation = ::getReferAFriendAvailability
          )).build()
  }

  /**
   * Neither callOptions nor headers has a default value here, so callers must supply both.
   */
  @StubFor(GiftGrpcFlagServiceGrpc::class)
  class GiftGrpcFlagServiceCoroutineStub(
    channel: Channel,
    callOptions: CallOptions
  ) : AbstractCoroutineStub<GiftGrpcFlagServiceCoroutineStub>(channel, callOptions) {
    /**
     * The with-style option methods inherited from the stub base use build to create a
     * reconfigured copy on the same channel.
     */
    override fun build(channel: Channel,
    callOptions: CallOptions): GiftGrpcFlagServiceCoroutineStub =
        GiftGrpcFlagServiceCoroutineStub(channel, callOptions)

    /** returns Refer a friend program availability definition for user */
    suspend fun getReferAFriendAvailability(request: GetReferAFriendAvailabilityRequest, headers:
        Metadata): GetReferAFriendAvailabilityReply = ClientCalls.unaryRpc(
      channel,
      GiftGrpcFlagServiceGrpc.getGetReferAFriendAvailabilityMethod(),
      request,
      callOptions,
      headers
    )
  }
}
