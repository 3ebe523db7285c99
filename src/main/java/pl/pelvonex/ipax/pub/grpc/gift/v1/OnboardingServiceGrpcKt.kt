/*
 * Provides coroutine-based client and server bindings for a gRPC service with three unary calls:
 * fetching PDF links, fetching referral link information, and checking whether an email is already
 * used. On the client side, each suspend method sends its request over the stub's channel through
 * unaryRpc, along with the stub's call options and per-call headers. It uses the method
 * descriptors from OnboardingServiceGrpc. On the server side, a subclass overrides the open
 * suspend methods, and bindService registers them against the same descriptors so incoming calls
 * reach those overrides.
 */
package pl.pelvonex.ipax.pub.grpc.gift.v1

import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor

object OnboardingServiceGrpcKt {
  @StubFor(OnboardingServiceGrpc::class)
  class OnboardingServiceCoroutineStub(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<OnboardingServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this when deriving a stub with changed call options, so derived
     * stubs keep this concrete type and its methods.
     */
    override fun build(channel: Channel, callOptions: CallOptions): OnboardingServiceCoroutineStub =
        OnboardingServiceCoroutineStub(channel, callOptions)

    /**
     * Headers default to a new empty Metadata on each call. The call suspends until the single
     * response arrives, and a non-OK status is thrown as an exception.
     */
    suspend fun getPdfLinks(request: GetPdfLinksRequest, headers: Metadata = Metadata()):
        GetPdfLinksResponse = unaryRpc(
      channel,
      OnboardingServiceGrpc.getGetPdfLinksMethod(),
      request,
      callOptions,
      headers
    )

    suspend fun getReferralLinkInformation(request: GetReferralLinkInformationRequest,
        headers: Metadata = Metadata()): GetReferralLinkInformationResponse = unaryRpc(
      channel,
      OnboardingServiceGrpc.getGetReferralLinkInformationMethod(),
      request,
      callOptions,
      headers
    )

    suspend fun isEmailUsed(request: IsEmailUsedRequest, headers: Metadata = Metadata()):
        IsEmailUsedResponse = unaryRpc(
      channel,
      OnboardingServiceGrpc.getIsEmailUsedMethod(),
      request,
      callOptions,
      headers
    )
  }

  abstract class OnboardingServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * A method a subclass does not override answers the client with status UNIMPLEMENTED, naming
     * the method.
     */
    open suspend fun getPdfLinks(request: GetPdfLinksRequest): GetPdfLinksResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v1.OnboardingService.getPdfLinks is unimplemented"))

    open suspend fun getReferralLinkInformation(request: GetReferralLinkInformationRequest):
        GetReferralLinkInformationResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v1.OnboardingService.getReferralLinkInformation is unimplemented"))

    open suspend fun isEmailUsed(request: IsEmailUsedRequest): IsEmailUsedResponse = throw
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.gift.v1.OnboardingService.isEmailUsed is unimplemented"))

    /**
     * Being final, this wiring cannot be altered by subclasses. Each handler runs in this.context,
     * and the order of addMethod calls does not affect which handler a call reaches.
     */
    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(OnboardingServiceGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OnboardingServiceGrpc.getIsEmailUsedMethod(),
      implementation = ::isEmailUsed
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OnboardingServiceGrpc.getGetReferralLinkInformationMethod(),
      implementation = ::getReferralLinkInformation
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = OnboardingServiceGrpc.getGetPdfLinksMethod(),
      implementation = ::getPdfLinks
    )).build()
  }
}
