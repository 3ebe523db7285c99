package pl.pelvonex.ipax.grpc.creditcards.v1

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
import pl.pelvonex.ipax.grpc.creditcards.v1.CreditCardsServiceGrpc.getServiceDescriptor

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.grpc.creditcards.v1.CreditCardsService.
 */
public object CreditCardsServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) pl.pelvonex.ipax.grpc.creditcards.v1.CreditCardsService service as
   * suspending coroutines.
   */
  @StubFor(CreditCardsServiceGrpc::class)
  public class CreditCardsServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<CreditCardsServiceCoroutineStub>(channel, callOptions) {
    /**
     * The base stub calls this whenever it derives a stub with changed options, for example a
     * deadline or an interceptor. It must return this same type so the derived stub keeps the
     * typed RPC methods. The original stub is left unchanged.
     */
    override fun build(channel: Channel, callOptions: CallOptions): CreditCardsServiceCoroutineStub
        = CreditCardsServiceCoroutineStub(channel, callOptions)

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
    public suspend fun getCards(request: GetCardsRequest, headers: Metadata = Metadata()): GetCardsResponse = unaryRpc(
      channel,
      CreditCardsServiceGrpc.getGetCardsMethod(),
      request,
      callOptions,
      headers
    )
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
    public suspend fun createCard(request: CreateCardRequest, headers: Metadata = Metadata()): CreateCardResponse =
        unaryRpc(
      channel,
      CreditCardsServiceGrpc.getCreateCardMethod(),
      request,
      callOptions,
      headers
    )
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
    public suspend fun verifyCard(request: VerifyCardRequest, headers: Metadata = Metadata()): VerifyCardResponse =
        unaryRpc(
      channel,
      CreditCardsServiceGrpc.getVerifyCardMethod(),
      request,
      callOptions,
      headers
    )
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
    public suspend fun tokenizeCard(request: TokenizeCardRequest, headers: Metadata = Metadata()): TokenizeCardResponse
        = unaryRpc(
      channel,
      CreditCardsServiceGrpc.getTokenizeCardMethod(),
      request,
      callOptions,
      headers
    )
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
    public suspend fun deleteCard(request: DeleteCardRequest, headers: Metadata = Metadata()): DeleteCardResponse =
        unaryRpc(
      channel,
      CreditCardsServiceGrpc.getDeleteCardMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the pl.pelvonex.ipax.grpc.creditcards.v1.CreditCardsService service based on Kotlin coroutines.
   */
  public abstract class CreditCardsServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext,
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.grpc.creditcards.v1.CreditCardsService.GetCards.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getCards(request: GetCardsRequest): GetCardsResponse = throw
        /**
         * This default is what a subclass gets if it does not override GetCards. bindService still
         * registers the method, so a client call reaches the server and fails with UNIMPLEMENTED
         * and this description, rather than with an unknown-method error. Throwing StatusException
         * instead of another exception keeps the status UNIMPLEMENTED rather than UNKNOWN.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.creditcards.v1.CreditCardsService.GetCards is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.grpc.creditcards.v1.CreditCardsService.CreateCard.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun createCard(request: CreateCardRequest): CreateCardResponse = throw
        /**
         * If CreateCard is not overridden, callers get UNIMPLEMENTED with this text. The method
         * stays bound either way, because bindService registers all five.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.creditcards.v1.CreditCardsService.CreateCard is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.grpc.creditcards.v1.CreditCardsService.VerifyCard.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun verifyCard(request: VerifyCardRequest): VerifyCardResponse = throw
        /**
         * If VerifyCard is not overridden, it fails with UNIMPLEMENTED. The message names the full
         * method path, so server logs and client errors show exactly which RPC lacks a handler.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.creditcards.v1.CreditCardsService.VerifyCard is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.grpc.creditcards.v1.CreditCardsService.TokenizeCard.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun tokenizeCard(request: TokenizeCardRequest): TokenizeCardResponse = throw
        /**
         * If TokenizeCard is not overridden, it fails with UNIMPLEMENTED in the same way. A
         * handler that throws any non-status exception instead would reach the client as UNKNOWN.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.creditcards.v1.CreditCardsService.TokenizeCard is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.grpc.creditcards.v1.CreditCardsService.DeleteCard.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun deleteCard(request: DeleteCardRequest): DeleteCardResponse = throw
        /**
         * If DeleteCard is not overridden, it fails with UNIMPLEMENTED. The method must stay
         * declared here even when a server does not support it, since bindService needs the
         * reference to register it.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.creditcards.v1.CreditCardsService.DeleteCard is unimplemented"))

    /**
     * Final so every subclass exposes all five RPCs the same way; an override can only change the
     * handler bodies. ServerServiceDefinition.Builder.build() checks the registrations against the
     * service descriptor and throws if a descriptor method has no definition or one is added
     * twice. So a new RPC in the service needs exactly one addMethod here. The method references
     * dispatch virtually, so the registered handlers are the subclass overrides. Each handler runs
     * in this.context, the coroutine context given to the constructor, which defaults to
     * EmptyCoroutineContext.
     */
    final override fun bindService(): ServerServiceDefinition =
            builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CreditCardsServiceGrpc.getGetCardsMethod(),
      implementation = ::getCards
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CreditCardsServiceGrpc.getCreateCardMethod(),
      implementation = ::createCard
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CreditCardsServiceGrpc.getVerifyCardMethod(),
      implementation = ::verifyCard
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CreditCardsServiceGrpc.getTokenizeCardMethod(),
      implementation = ::tokenizeCard
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CreditCardsServiceGrpc.getDeleteCardMethod(),
      implementation = ::deleteCard
    )).build()
  }
}
