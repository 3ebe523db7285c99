package pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1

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
 * Of the stub methods, only getPhonePrefixes gives its headers parameter no default, so callers
 * always pass a Metadata, even an empty one.
 */
public object UserDataServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataService service as suspending coroutines.
   */
  @StubFor(UserDataServiceGrpc::class)
  public class UserDataServiceCoroutineStub(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT,
  ) : AbstractCoroutineStub<UserDataServiceCoroutineStub>(channel, callOptions) {
    /**
     * Called by the base stub whenever a copy is made with new call options, so each copy keeps
     * this channel and this stub type.
     */
    override fun build(channel: Channel, callOptions: CallOptions):
        UserDataServiceCoroutineStub = UserDataServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun getPhonePrefixes(request: GetPhonePrefixesRequest, headers: Metadata): GetPhonePrefixesResponse = ClientCalls.unaryRpc(
      channel,
      UserDataServiceGrpc.getGetPhonePrefixesMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun getUserData(request: GetUserDataRequest, headers: Metadata = Metadata()): GetUserDataResponse = ClientCalls.unaryRpc(
      channel,
      UserDataServiceGrpc.getGetUserDataMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    public suspend fun updateUserDetails(request: UpdateUserDetailsRequest, headers: Metadata = Metadata()): UpdateUserDetailsResponse = ClientCalls.unaryRpc(
      channel,
      UserDataServiceGrpc.getUpdateUserDetailsMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataService service based on Kotlin coroutines.
   */
  public abstract class UserDataServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataService.GetPhonePrefixes.
     * By default it fails with a [StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    public open suspend fun getPhonePrefixes(request: GetPhonePrefixesRequest): GetPhonePrefixesResponse = throw
        /**
         * The throw runs on each call, not when the service is built, so a subclass that skips
         * this override still starts and fails only this RPC. The full method name lets the client
         * see which RPC failed.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataService.GetPhonePrefixes is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataService.GetUserData.
     * By default it fails with a [StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    public open suspend fun getUserData(request: GetUserDataRequest): GetUserDataResponse = throw
        /**
         * As with getPhonePrefixes, a subclass must override this for GetUserData calls to return
         * data.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataService.GetUserData is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataService.UpdateUserDetails.
     * By default it fails with a [StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    public open suspend fun updateUserDetails(request: UpdateUserDetailsRequest): UpdateUserDetailsResponse = throw
        /**
         * Overriding this is the only way to make UpdateUserDetails return a response, and the
         * other methods are unaffected.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.customer.kyc.userdata.v1.UserDataService.UpdateUserDetails is unimplemented"))
  }
}
