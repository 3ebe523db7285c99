package pl.pelvonex.ipax.pub.grpc.gift.v2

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
import pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcServiceGrpc.getServiceDescriptor

/**
 * Holder for Kotlin coroutine-based client and server APIs for GiftGrpcService.
 */
object GiftGrpcServiceGrpcKt {
  /**
   * With no CallOptions given, calls carry the defaults, which set no deadline. A stalled server
   * then suspends the caller until the coroutine is cancelled, unless a deadline is added through
   * withDeadline or withDeadlineAfter.
   */
  @StubFor(GiftGrpcServiceGrpc::class)
  class GiftGrpcServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<GiftGrpcServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractStub calls this from withDeadline, withInterceptors and the other with-methods to
     * get a new stub carrying the changed options. A stub is never modified in place, so one stub
     * shared between coroutines keeps its own options. This must return the same stub type, or
     * those calls would hand back the wrong class.
     */
    override fun build(channel: Channel, callOptions: CallOptions): GiftGrpcServiceCoroutineStub =
        GiftGrpcServiceCoroutineStub(channel, callOptions)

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
    suspend fun getReferralLink(request: GetReferralLinkRequest, headers: Metadata =
        Metadata()): GetReferralLinkResponse = unaryRpc(
      channel,
      GiftGrpcServiceGrpc.getGetReferralLinkMethod(),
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
    suspend fun getReferralInformation(request: GetReferralInformationRequest, headers: Metadata =
        Metadata()): GetReferralInformationResponse = unaryRpc(
      channel,
      GiftGrpcServiceGrpc.getGetReferralInformationMethod(),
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
    suspend fun getReferralLinkInvitations(request: GetReferralLinkInvitationsRequest, headers:
        Metadata = Metadata()): GetReferralLinkInvitationsResponse = unaryRpc(
      channel,
      GiftGrpcServiceGrpc.getGetReferralLinkInvitationsMethod(),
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
    suspend fun getReferralLinksForLanguage(request: GetReferralLinksForLanguageRequest, headers:
        Metadata = Metadata()): GetReferralLinksForLanguageResponse = unaryRpc(
      channel,
      GiftGrpcServiceGrpc.getGetReferralLinksForLanguageMethod(),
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
    suspend fun collectReward(request: CollectRewardRequest, headers: Metadata = Metadata()):
        CollectRewardResponse = unaryRpc(
      channel,
      GiftGrpcServiceGrpc.getCollectRewardMethod(),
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
    suspend fun getReferralBenefits(request: GetReferralBenefitsRequest, headers: Metadata =
        Metadata()): GetReferralBenefitsResponse = unaryRpc(
      channel,
      GiftGrpcServiceGrpc.getGetReferralBenefitsMethod(),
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
    suspend fun getMenuMoreBadge(request: GetMenuMoreBadgeRequest, headers: Metadata = Metadata()):
        GetMenuMoreBadgeResponse = unaryRpc(
      channel,
      GiftGrpcServiceGrpc.getGetMenuMoreBadgeMethod(),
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
    suspend fun getReferralMinimalDepositForSender(request:
        GetReferralMinimalDepositForSenderRequest, headers: Metadata = Metadata()):
        GetReferralMinimalDepositForSenderResponse = unaryRpc(
      channel,
      GiftGrpcServiceGrpc.getGetReferralMinimalDepositForSenderMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the GiftGrpcService service based on Kotlin coroutines.
   */
  abstract class GiftGrpcServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * Returns the response to an RPC for GiftGrpcService.getReferralLink.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getReferralLink(request: GetReferralLinkRequest): GetReferralLinkResponse =
        throw
        /**
         * With no override, a client calling getReferralLink gets a StatusException whose code is
         * UNIMPLEMENTED. The description names the full method, so the failing RPC can be
         * identified from the client log.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcService.getReferralLink is unimplemented"))

    /**
     * Returns the response to an RPC for GiftGrpcService.getReferralInformation.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getReferralInformation(request: GetReferralInformationRequest):
        GetReferralInformationResponse = throw
        /**
         * Overriding this is the only way to serve getReferralInformation, because bindService
         * already routes that RPC here. Without an override, callers get UNIMPLEMENTED rather than
         * UNKNOWN.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcService.getReferralInformation is unimplemented"))

    /**
     * Returns the response to an RPC for GiftGrpcService.getReferralLinkInvitations.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getReferralLinkInvitations(request: GetReferralLinkInvitationsRequest):
        GetReferralLinkInvitationsResponse = throw
        /**
         * A StatusException keeps its status as it is, so the client sees UNIMPLEMENTED here. Any
         * other exception would reach the client as UNKNOWN.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcService.getReferralLinkInvitations is unimplemented"))

    /**
     * Returns the response to an RPC for GiftGrpcService.getReferralLinksForLanguage.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getReferralLinksForLanguage(request: GetReferralLinksForLanguageRequest):
        GetReferralLinksForLanguageResponse = throw
        /**
         * getReferralLinksForLanguage fails with UNIMPLEMENTED until a subclass overrides it. A
         * partial server can therefore ship with only some RPCs done.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcService.getReferralLinksForLanguage is unimplemented"))

    /**
     * Returns the response to an RPC for GiftGrpcService.collectReward.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun collectReward(request: CollectRewardRequest): CollectRewardResponse = throw
        /**
         * collectReward answers UNIMPLEMENTED by default. Overrides should also throw a
         * StatusException for expected failures, so the client receives a chosen status instead of
         * UNKNOWN.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcService.collectReward is unimplemented"))

    /**
     * Returns the response to an RPC for GiftGrpcService.getReferralBenefits.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getReferralBenefits(request: GetReferralBenefitsRequest):
        GetReferralBenefitsResponse = throw
        /**
         * getReferralBenefits stays registered in bindService whether or not it is overridden. An
         * unserved call fails with UNIMPLEMENTED and never hangs.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcService.getReferralBenefits is unimplemented"))

    /**
     * Returns the response to an RPC for GiftGrpcService.getMenuMoreBadge.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getMenuMoreBadge(request: GetMenuMoreBadgeRequest): GetMenuMoreBadgeResponse =
        throw
        /**
         * getMenuMoreBadge follows the same default: with no override, the client gets
         * UNIMPLEMENTED along with the full method name.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcService.getMenuMoreBadge is unimplemented"))

    /**
     * Returns the response to an RPC for GiftGrpcService.getReferralMinimalDepositForSender.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend
        fun getReferralMinimalDepositForSender(request: GetReferralMinimalDepositForSenderRequest):
        GetReferralMinimalDepositForSenderResponse = throw
        /**
         * getReferralMinimalDepositForSender fails with UNIMPLEMENTED until it is overridden. A
         * CancellationException thrown from an override ends the call as CANCELLED instead.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v2.GiftGrpcService.getReferralMinimalDepositForSender is unimplemented"))

    /**
     * Both the table and the method are final, so a subclass changes behaviour only by overriding
     * the open methods above and can never drop or reroute an RPC. Each addMethod pairs a
     * descriptor with the method reference that serves it, so all eight unary RPCs are always
     * bound, and any that are not overridden answer UNIMPLEMENTED. The builder is seeded with the
     * service descriptor, and build() fails if the bound methods do not match that descriptor.
     * Adding an RPC therefore needs a new descriptor getter, an open method and a matching
     * addMethod here, together.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = GiftGrpcServiceGrpc.getGetReferralLinkMethod(),
      implementation = ::getReferralLink
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = GiftGrpcServiceGrpc.getGetReferralInformationMethod(),
      implementation = ::getReferralInformation
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = GiftGrpcServiceGrpc.getGetReferralLinkInvitationsMethod(),
      implementation = ::getReferralLinkInvitations
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = GiftGrpcServiceGrpc.getGetReferralLinksForLanguageMethod(),
      implementation = ::getReferralLinksForLanguage
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = GiftGrpcServiceGrpc.getCollectRewardMethod(),
      implementation = ::collectReward
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = GiftGrpcServiceGrpc.getGetReferralBenefitsMethod(),
      implementation = ::getReferralBenefits
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = GiftGrpcServiceGrpc.getGetMenuMoreBadgeMethod(),
      implementation = ::getMenuMoreBadge
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = GiftGrpcServiceGrpc.getGetReferralMinimalDepositForSenderMethod(),
      implementation = ::getReferralMinimalDepositForSender
    ))
      .build()
  }
}
