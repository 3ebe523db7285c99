package pl.pelvonex.ipax.pub.grpc.centrallanguage.v1

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.Status
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.CentralLanguageServiceGrpc.getServiceDescriptor

/**
 * Holder for Kotlin coroutine-based client and server APIs for
 * pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.CentralLanguageService.
 */
object CentralLanguageServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.CentralLanguageService service as suspending coroutines.
   */
  @StubFor(CentralLanguageServiceGrpc::class)
  class CentralLanguageServiceCoroutineStub constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<CentralLanguageServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this from its withDeadline, withInterceptors and other
     * with-methods to produce a new stub on the same channel with the changed options. The stub
     * itself is never modified, so one instance can be shared and specialised per call.
     */
    override fun build(channel: Channel, callOptions: CallOptions): CentralLanguageServiceCoroutineStub =
        CentralLanguageServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getAllowedLanguages(request: GetAllowedLanguagesRequest, headers: Metadata = Metadata()): GetAllowedLanguagesResponse = unaryRpc(
      channel,
      CentralLanguageServiceGrpc.getGetAllowedLanguagesMethod(),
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
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun getPersonLanguage(request: GetPersonLanguageRequest, headers: Metadata = Metadata()): GetPersonLanguageResponse = unaryRpc(
      channel,
      CentralLanguageServiceGrpc.getGetPersonLanguageMethod(),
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
     * @param headers Metadata to attach to the request.  Most users will not need this.
     *
     * @return The single response from the server.
     */
    suspend fun setPersonLanguage(request: SetPersonLanguageRequest, headers: Metadata = Metadata()): SetPersonLanguageResponse = unaryRpc(
      channel,
      CentralLanguageServiceGrpc.getSetPersonLanguageMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.CentralLanguageService service based on Kotlin coroutines.
   */
  abstract class CentralLanguageServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.CentralLanguageService.GetAllowedLanguages.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getAllowedLanguages(request: GetAllowedLanguagesRequest): GetAllowedLanguagesResponse = throw
        /**
         * The default throws instead of being abstract, so a subclass may implement only some
         * RPCs. Calls to the rest reach the client as UNIMPLEMENTED with this description rather
         * than failing when the service is bound.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.CentralLanguageService.GetAllowedLanguages is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.CentralLanguageService.GetPersonLanguage.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getPersonLanguage(request: GetPersonLanguageRequest): GetPersonLanguageResponse = throw
        /**
         * Same default as getAllowedLanguages: clients get UNIMPLEMENTED until a subclass
         * overrides this.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.CentralLanguageService.GetPersonLanguage is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.CentralLanguageService.SetPersonLanguage.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun setPersonLanguage(request: SetPersonLanguageRequest): SetPersonLanguageResponse = throw
        /**
         * Same default as getAllowedLanguages: clients get UNIMPLEMENTED until a subclass
         * overrides this.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.CentralLanguageService.SetPersonLanguage is unimplemented"))

    /**
     * Final so that subclasses cannot change the wiring; they override the three suspend methods
     * instead. Each callable reference is bound to this instance, so the subclass overrides are
     * what run, inside the coroutine context given to the constructor. The builder's build()
     * checks the registrations against the service descriptor and throws IllegalStateException if
     * any descriptor method is left unbound or one is added twice. A method added to the proto
     * therefore needs its own addMethod entry here.
     */
    final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CentralLanguageServiceGrpc.getGetAllowedLanguagesMethod(),
      implementation = ::getAllowedLanguages
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CentralLanguageServiceGrpc.getGetPersonLanguageMethod(),
      implementation = ::getPersonLanguage
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CentralLanguageServiceGrpc.getSetPersonLanguageMethod(),
      implementation = ::setPersonLanguage
    )).build()
  }
}
