package pl.pelvonex.ipax.pub.grpc.gift.v1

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
import pl.pelvonex.ipax.pub.grpc.gift.v1.GiftGrpcServiceGrpc.getServiceDescriptor

/**
 * Holder for Kotlin coroutine-based client and server APIs for
 * pl.pelvonex.ipax.pub.grpc.gift.v1.GiftGrpcService.
 */
public object GiftGrpcServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) pl.pelvonex.ipax.pub.grpc.gift.v1.GiftGrpcService service as
   * suspending coroutines.
   */
  @StubFor(GiftGrpcServiceGrpc::class)
  public class GiftGrpcServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<GiftGrpcServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this to make the copies returned by withDeadline,
     * withInterceptors and the like. Returning the concrete type keeps those copies usable as this
     * stub; the original stub's channel and options are left unchanged.
     */
    override fun build(channel: Channel, callOptions: CallOptions):
        GiftGrpcServiceCoroutineStub = GiftGrpcServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun getUnreadReferralNotifications(request: GetUnreadReferralNotificationsRequest,
        headers: Metadata = Metadata()): GetUnreadReferralNotificationsResponse =
        unaryRpc(
      channel,
      GiftGrpcServiceGrpc.getGetUnreadReferralNotificationsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun getReferralInformation(request: GetReferralInformationRequest,
        headers: Metadata = Metadata()): GetReferralInformationResponse = unaryRpc(
      channel,
      GiftGrpcServiceGrpc.getGetReferralInformationMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun getReferralLink(request: GetReferralLinkRequest, headers: Metadata =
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
     * [StatusException] is thrown.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun getReferralLinkInvitations(request: GetReferralLinkInvitationsRequest,
        headers: Metadata = Metadata()): GetReferralLinkInvitationsResponse = unaryRpc(
      channel,
      GiftGrpcServiceGrpc.getGetReferralLinkInvitationsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun getReferralLinksForLanguage(request: GetReferralLinksForLanguageRequest,
        headers: Metadata = Metadata()): GetReferralLinksForLanguageResponse = unaryRpc(
      channel,
      GiftGrpcServiceGrpc.getGetReferralLinksForLanguageMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend
        /**
         * Like every call here, this sends this stub's callOptions, so a deadline must be set on a
         * copy before the call, not passed with it. The headers default is evaluated anew on each
         * call, so a caller that mutates it does not affect later calls.
         */
        fun getReferralMinimalDepositForSender(request: GetReferralMinimalDepositForSenderRequest,
        headers: Metadata = Metadata()): GetReferralMinimalDepositForSenderResponse = unaryRpc(
      channel,
      GiftGrpcServiceGrpc.getGetReferralMinimalDepositForSenderMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun getReferralBenefits(request: GetReferralBenefitsRequest, headers: Metadata =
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
     * [StatusException] is thrown.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun getMenuMoreBadge(request: GetMenuMoreBadgeRequest, headers: Metadata =
        Metadata()): GetMenuMoreBadgeResponse = unaryRpc(
      channel,
      GiftGrpcServiceGrpc.getGetMenuMoreBadgeMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes
     * with [`Status.OK`][Status].  If the RPC completes with another status, a corresponding
     * [StatusException] is thrown.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    public suspend fun collectReward(request: CollectRewardRequest, headers: Metadata = Metadata()):
        CollectRewardResponse = unaryRpc(
      channel,
      GiftGrpcServiceGrpc.getCollectRewardMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the pl.pelvonex.ipax.pub.grpc.gift.v1.GiftGrpcService service based on
   * Kotlin coroutines. Every method fails with UNIMPLEMENTED unless overridden.
   */
  public abstract class GiftGrpcServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * Each default body throws StatusException, which the server call handler turns into the
     * call's status. The client then gets UNIMPLEMENTED with a description naming the full method.
     * An override that calls super gets the same failure, so overrides should not delegate to it.
     */
    public open suspend
        fun getUnreadReferralNotifications(request: GetUnreadReferralNotificationsRequest):
        GetUnreadReferralNotificationsResponse = throw
        /**
         * The description names the fully qualified service and method, so a client can tell which
         * RPC lacks a server implementation.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v1.GiftGrpcService.getUnreadReferralNotifications is unimplemented"))

    public open suspend fun getReferralInformation(request: GetReferralInformationRequest):
        GetReferralInformationResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v1.GiftGrpcService.getReferralInformation is unimplemented"))

    /**
     * Overriding only some methods is supported: the rest keep this UNIMPLEMENTED default, because
     * bindService registers all of them.
     */
    public open suspend fun getReferralLink(request: GetReferralLinkRequest):
        GetReferralLinkResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v1.GiftGrpcService.getReferralLink is unimplemented"))

    public open suspend
        fun getReferralLinkInvitations(request: GetReferralLinkInvitationsRequest):
        GetReferralLinkInvitationsResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v1.GiftGrpcService.getReferralLinkInvitations is unimplemented"))

    public open suspend fun getReferralLinksForLanguage(request: GetReferralLinksForLanguageRequest):
        GetReferralLinksForLanguageResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v1.GiftGrpcService.getReferralLinksForLanguage is unimplemented"))

    public open suspend
        /**
         * The request and response types here must match the descriptor used for this method in
         * bindService. The generic method definition makes a mismatch a compile error rather than
         * a runtime one.
         */
        fun getReferralMinimalDepositForSender(request: GetReferralMinimalDepositForSenderRequest):
        GetReferralMinimalDepositForSenderResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v1.GiftGrpcService.getReferralMinimalDepositForSender is unimplemented"))

    public open suspend fun getReferralBenefits(request: GetReferralBenefitsRequest):
        GetReferralBenefitsResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v1.GiftGrpcService.getReferralBenefits is unimplemented"))

    public open suspend fun getMenuMoreBadge(request: GetMenuMoreBadgeRequest):
        GetMenuMoreBadgeResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v1.GiftGrpcService.getMenuMoreBadge is unimplemented"))

    /**
     * An override runs in the coroutine context passed to AbstractCoroutineServerImpl, because
     * bindService hands this.context to each method definition. Throwing a StatusException from an
     * override sets that status on the call. Other exceptions are reported by the server machinery
     * as a failed call rather than as a chosen status.
     */
    public open suspend fun collectReward(request: CollectRewardRequest): CollectRewardResponse =
        throw
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v1.GiftGrpcService.collectReward is unimplemented"))

    /**
     * This is final so a subclass cannot drop or reorder a registration. Every RPC is bound
     * whether or not it is overridden, so a call to an unoverridden method reaches the default
     * body and fails with UNIMPLEMENTED. grpc-java's ServerServiceDefinition builder rejects a
     * method name added twice, and its build() throws if a method in the service descriptor has no
     * handler or a handler is not in the descriptor. Adding or removing a line here therefore
     * breaks binding at startup, not at the first call.
     */
    final override fun bindService(): ServerServiceDefinition =
        builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = GiftGrpcServiceGrpc.getGetUnreadReferralNotificationsMethod(),
      implementation = ::getUnreadReferralNotifications
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = GiftGrpcServiceGrpc.getGetReferralInformationMethod(),
      implementation = ::getReferralInformation
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = GiftGrpcServiceGrpc.getGetReferralLinkMethod(),
      implementation = ::getReferralLink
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
      descriptor = GiftGrpcServiceGrpc.getGetReferralMinimalDepositForSenderMethod(),
      implementation = ::getReferralMinimalDepositForSender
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
      descriptor = GiftGrpcServiceGrpc.getCollectRewardMethod(),
      implementation = ::collectReward
    )).build()
  }
}
