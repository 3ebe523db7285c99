package pl.pelvonex.ipax.pub.grpc.auth.v1

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.auth.v1.AuthService.
 */
object AuthServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) pl.pelvonex.ipax.pub.grpc.auth.v1.AuthService service as suspending
   * coroutines.
   */
  @StubFor(AuthServiceGrpc::class)
  class AuthServiceCoroutineStub constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<AuthServiceCoroutineStub>(channel, callOptions) {
    /**
     * The base stub's with* methods call this to get a copy with new call options; the original
     * stub keeps its own. withDeadline stores an absolute deadline, so a long-lived copy made with
     * it can fail later calls with DEADLINE_EXCEEDED.
     */
    override fun build(channel: Channel, callOptions: CallOptions): AuthServiceCoroutineStub =
        AuthServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun createAccessToken(request: CreateAccessTokenRequest, headers: Metadata = Metadata()):
        CreateAccessTokenResponse = ClientCalls.unaryRpc(
      channel,
      AuthServiceGrpc.getCreateAccessTokenMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun createAccessTokenByCredentials(request: CreateAccessTokenByCredentialsRequest,
        headers: Metadata = Metadata()): CreateAccessTokenResponse = ClientCalls.unaryRpc(
      channel,
      AuthServiceGrpc.getCreateAccessTokenByCredentialsMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the pl.pelvonex.ipax.pub.grpc.auth.v1.AuthService service based on Kotlin
   * coroutines.
   */
  abstract class AuthServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.auth.v1.AuthService.CreateAccessToken.
     * Fails with [Status.UNIMPLEMENTED] unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend fun createAccessToken(request: CreateAccessTokenRequest): CreateAccessTokenResponse
        = throw
        /**
         * This is the default for servers that don't override the method. The thrown
         * StatusException ends the call, and the client's createAccessToken then throws with
         * status UNIMPLEMENTED and this description.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.auth.v1.AuthService.CreateAccessToken is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.auth.v1.AuthService.CreateAccessTokenByCredentials.
     * Fails with [Status.UNIMPLEMENTED] unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend
        fun createAccessTokenByCredentials(request: CreateAccessTokenByCredentialsRequest):
        CreateAccessTokenResponse = throw
        /**
         * This is the same default for the credentials RPC. Overriding only createAccessToken
         * still leaves this one failing with UNIMPLEMENTED.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.auth.v1.AuthService.CreateAccessTokenByCredentials is unimplemented"))
  }
}
