package pl.pelvonex.ipax.pub.grpc.registrationform.v1

import com.google.protobuf.Empty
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
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.registrationform.v1.SmsService.
 */
object SmsServiceGrpcKt {
  /**
   * Holder for Kotlin coroutine-based client APIs for pl.pelvonex.ipax.pub.grpc.registrationform.v1.SmsService.
   */
  @StubFor(SmsServiceGrpc::class)
  class SmsServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<SmsServiceCoroutineStub>(channel, callOptions) {
    /**
     * The stub's withDeadline, withInterceptors and similar calls go through build to make a new
     * stub with the changed options. Returning this class keeps captchaEnabled and sendSmsAppLink
     * callable on that copy, and the same channel is handed on, so nothing new is opened.
     */
    override fun build(channel: Channel, callOptions: CallOptions): SmsServiceCoroutineStub =
        SmsServiceCoroutineStub(channel, callOptions)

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
    suspend fun captchaEnabled(request: Empty, headers: Metadata = Metadata()): Any = ClientCalls.unaryRpc(
      channel,
      SmsServiceGrpc.getCaptchaEnabledMethod(),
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
    suspend fun sendSmsAppLink(request: SmsWithCaptchaRequest, headers: Metadata = Metadata()): Any = ClientCalls.unaryRpc(
      channel,
      SmsServiceGrpc.getSendSmsAppLinkMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the pl.pelvonex.ipax.pub.grpc.registrationform.v1.SmsService service based on Kotlin coroutines.
   */
  abstract class SmsServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.registrationform.v1.SmsService.CaptchaEnabled.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun captchaEnabled(request: Empty): Any? = throw
        /**
         * This is the default when a subclass does not override captchaEnabled: the client gets
         * Status.UNIMPLEMENTED with this description. Because it is a StatusException, that status
         * reaches the client as is rather than being turned into UNKNOWN.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.registrationform.v1.SmsService.CaptchaEnabled is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.registrationform.v1.SmsService.SendSmsAppLink.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun sendSmsAppLink(request: SmsWithCaptchaRequest): Any? = throw
        /**
         * This is the same default for sendSmsAppLink. Unless it is overridden, every call fails
         * with UNIMPLEMENTED and the request is never read, whatever it carries.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.registrationform.v1.SmsService.SendSmsAppLink is unimplemented"))
  }
}
