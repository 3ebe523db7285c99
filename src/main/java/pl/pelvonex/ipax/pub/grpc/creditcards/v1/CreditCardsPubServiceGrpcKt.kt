package pl.pelvonex.ipax.pub.grpc.creditcards.v1

import com.google.protobuf.Empty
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
import pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubServiceGrpc.getServiceDescriptor

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubService.
 */
object CreditCardsPubServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubService service as suspending coroutines.
   */
  @StubFor(CreditCardsPubServiceGrpc::class)
  class CreditCardsPubServiceCoroutineStub constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<CreditCardsPubServiceCoroutineStub>(channel, callOptions) {
    /**
     * Called when the base stub's with... methods change options such as deadline or interceptors.
     * Each such variant is a new instance of this class over the same channel.
     */
    override fun build(channel: Channel, callOptions: CallOptions): CreditCardsPubServiceCoroutineStub =
        CreditCardsPubServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.  If this coroutine is cancelled, the RPC is also cancelled
     * with the corresponding exception as a cause.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.  Most users will not need to use this.
     *
     * @return The single response from the server.
     */
    suspend fun createCard(request: CreateCardRequest, headers: Metadata = Metadata()): TokenizeCardPubResponse = unaryRpc(
      channel,
      CreditCardsPubServiceGrpc.getCreateCardMethod(),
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
     * @param headers Metadata to attach to the request.  Most users will not need to use this.
     *
     * @return The single response from the server.
     */
    suspend fun deleteCard(request: DeleteCardRequest, headers: Metadata = Metadata()): CreditCard = unaryRpc(
      channel,
      CreditCardsPubServiceGrpc.getDeleteCardMethod(),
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
     * @param headers Metadata to attach to the request.  Most users will not need to use this.
     *
     * @return The single response from the server.
     */
    suspend fun getCards(request: Empty, headers: Metadata = Metadata()): CardsResponse = unaryRpc(
      channel,
      CreditCardsPubServiceGrpc.getGetCardsMethod(),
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
     * @param headers Metadata to attach to the request.  Most users will not need to use this.
     *
     * @return The single response from the server.
     */
    suspend fun tokenizeCard(request: TokenizeCardPubRequest, headers: Metadata = Metadata()): TokenizeCardPubResponse = unaryRpc(
      channel,
      CreditCardsPubServiceGrpc.getTokenizeCardMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubService service based on Kotlin coroutines.
   */
  abstract class CreditCardsPubServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubService.CreateCard.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun createCard(request: CreateCardRequest): TokenizeCardPubResponse = throw
        /**
         * Default for a subclass that does not override this method: the client receives
         * UNIMPLEMENTED with this description, not UNKNOWN. Note that the response type is shared
         * with tokenizeCard, so both RPCs return a TokenizeCardPubResponse.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubService.CreateCard is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubService.DeleteCard.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun deleteCard(request: DeleteCardRequest): CreditCard = throw
        /**
         * Default reply when not overridden: status UNIMPLEMENTED naming DeleteCard. An override
         * must return the CreditCard message, not an empty reply.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubService.DeleteCard is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubService.GetCards.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getCards(request: Empty): CardsResponse = throw
        /**
         * Default reply when not overridden: status UNIMPLEMENTED naming GetCards. The request is
         * Empty, so an override can only rely on call context, not on request fields.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubService.GetCards is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubService.TokenizeCard.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun tokenizeCard(request: TokenizeCardPubRequest): TokenizeCardPubResponse = throw
        /**
         * Default reply when not overridden: status UNIMPLEMENTED naming TokenizeCard. Throwing a
         * StatusException keeps that status code; any other exception would surface to the client
         * as UNKNOWN.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubService.TokenizeCard is unimplemented"))

    /**
     * Final, so subclasses change behaviour only by overriding the four suspend methods. Each
     * method reference resolves to the subclass override at call time. The builder's build() fails
     * if any method in the service descriptor is left without a handler, so all four are always
     * registered. Methods that are not overridden still answer with UNIMPLEMENTED rather than
     * being absent. Every handler runs in the context given to the constructor.
     */
    final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CreditCardsPubServiceGrpc.getCreateCardMethod(),
      implementation = ::createCard
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CreditCardsPubServiceGrpc.getDeleteCardMethod(),
      implementation = ::deleteCard
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CreditCardsPubServiceGrpc.getGetCardsMethod(),
      implementation = ::getCards
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = CreditCardsPubServiceGrpc.getTokenizeCardMethod(),
      implementation = ::tokenizeCard
    )).build()
  }
}
