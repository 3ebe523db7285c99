/*
 * Coroutine gRPC bindings for a language service with three unary methods. On the server, a
 * subclass of the base class overrides the suspend handlers, and bindService registers each one
 * against its method descriptor from CentralLanguageServiceGrpc. On the client, the stub sends
 * each request over a Channel with its CallOptions and optional Metadata headers. Each client call
 * suspends until the single reply arrives.
 */
package pl.pelvonex.ipax.grpc.centrallanguage.v1

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.ServerServiceDefinition.builder
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor

object CentralLanguageServiceGrpcKt {
  /**
   * Each handler left un-overridden fails the call with UNIMPLEMENTED status naming the full
   * method.
   */
  abstract class CentralLanguageServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    open suspend fun getAllowedLanguages(request: GetAllowedLanguagesRequest): GetAllowedLanguagesResponse = throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.centrallanguage.v1.CentralLanguageService.GetAllowedLanguages is unimplemented"))

    open suspend fun getPersonLanguage(request: GetPersonLanguageRequest): GetPersonLanguageResponse = throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.centrallanguage.v1.CentralLanguageService.GetPersonLanguage is unimplemented"))

    open suspend fun setPersonLanguage(request: SetPersonLanguageRequest): SetPersonLanguageResponse = throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.centrallanguage.v1.CentralLanguageService.SetPersonLanguage is unimplemented"))

    /**
     * Bound references such as ::getPersonLanguage dispatch virtually, so subclass overrides are
     * what run; each handler runs in the coroutine context held by AbstractCoroutineServerImpl.
     */
    override fun bindService(): ServerServiceDefinition =
        builder(CentralLanguageServiceGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CentralLanguageServiceGrpc.getGetPersonLanguageMethod(),
      implementation = ::getPersonLanguage
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CentralLanguageServiceGrpc.getSetPersonLanguageMethod(),
      implementation = ::setPersonLanguage
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CentralLanguageServiceGrpc.getGetAllowedLanguagesMethod(),
      implementation = ::getAllowedLanguages
    )).build()
  }

  /**
   * Stubs are immutable; option-changing calls inherited from AbstractStub yield a new stub
   * through build rather than altering this one.
   */
  @StubFor(CentralLanguageServiceGrpc::class)
  class CentralLanguageServiceCoroutineStub constructor(channel: Channel, callOptions: CallOptions =
      DEFAULT) : AbstractCoroutineStub<CentralLanguageServiceCoroutineStub>(channel, callOptions) {
    override fun build(channel: Channel, callOptions: CallOptions): CentralLanguageServiceCoroutineStub
        = CentralLanguageServiceCoroutineStub(channel, callOptions)

    /**
     * Sends an empty Metadata when no headers are given; a non-OK call status is thrown rather
     * than returned.
     */
    suspend fun getAllowedLanguages(request: GetAllowedLanguagesRequest, headers: Metadata =
        Metadata()): GetAllowedLanguagesResponse = unaryRpc(channel,
        CentralLanguageServiceGrpc.getGetAllowedLanguagesMethod(), request, callOptions, headers)

    suspend fun getPersonLanguage(request: GetPersonLanguageRequest, headers: Metadata =
        Metadata()): GetPersonLanguageResponse = unaryRpc(channel,
        CentralLanguageServiceGrpc.getGetPersonLanguageMethod(), request, callOptions, headers)

    suspend fun setPersonLanguage(request: SetPersonLanguageRequest, headers: Metadata =
        Metadata()): SetPersonLanguageResponse = unaryRpc(channel,
        CentralLanguageServiceGrpc.getSetPersonLanguageMethod(), request, callOptions, headers)
  }
}
