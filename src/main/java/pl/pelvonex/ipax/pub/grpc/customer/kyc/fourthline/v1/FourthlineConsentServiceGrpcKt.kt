/*
 * Coroutine-based gRPC server and client bindings for a consent service with three unary calls:
 * accepting consents, listing consents and reinitializing a workflow. On the server side, an
 * abstract base class is subclassed and its suspend methods are overridden. Its bindService method
 * registers each one as a unary handler that runs in the base's coroutine context. On the client
 * side, a stub wraps a Channel and CallOptions. Each of its suspend methods sends one request and
 * suspends until the single response arrives. Both sides take their method descriptors from
 * FourthlineConsentServiceGrpc, so method names and message types stay in step.
 */
package pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls
import io.grpc.kotlin.ServerCalls
import io.grpc.kotlin.StubFor

/**
 * Holds the server base and the client stub, which share no state beyond the descriptors they both
 * read.
 */
object FourthlineConsentServiceGrpcKt {
  /**
   * This service provides methods for accepting Fourthline legal consents.
   */
  abstract class FourthlineConsentServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * Accept Fourthline legal consents.
     */
    open suspend fun acceptConsents(request: AcceptConsentsRequest): AcceptConsentsResponse = throw
        /**
         * A subclass that does not override this method still binds it, and callers get status
         * UNIMPLEMENTED with this description, because the server call helper turns a thrown
         * StatusException into that call status.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.FourthlineConsentService.AcceptConsents is unimplemented"))

    /**
     * Gets list of Fourthline legal consents.
     */
    open suspend fun getConsents(request: GetConsentsRequest): GetConsentsResponse = throw
        /**
         * Each method is overridden independently, so a server may implement GetConsents while
         * leaving the others unimplemented.
         */
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.FourthlineConsentService.GetConsents is unimplemented"))

    /**
     * Causes the workflow flow to be reinitialized.
     */
    open suspend
        /**
         * The throw runs only when a request arrives, so taking the method reference in
         * bindService never fails.
         */
        fun reinitializeWorkflow(request: ReinitializeWorkflowRequest): ReinitializeWorkflowResponse =
        throw
        StatusException(Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.customer.kyc.fourthline.v1.FourthlineConsentService.ReinitializeWorkflow is unimplemented"))

    // Registers each method of this service with its implementation.
    final override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(FourthlineConsentServiceGrpc.getServiceDescriptor())
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = FourthlineConsentServiceGrpc.getAcceptConsentsMethod(),
      implementation = ::acceptConsents
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = FourthlineConsentServiceGrpc.getGetConsentsMethod(),
      implementation = ::getConsents
    ))
      .addMethod(ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = FourthlineConsentServiceGrpc.getReinitializeWorkflowMethod(),
      implementation = ::reinitializeWorkflow
    )).build()
  }

  /**
   * This service provides methods for accepting Fourthline legal consents.
   */
  @StubFor(FourthlineConsentServiceGrpc::class)
  class FourthlineConsentServiceCoroutineStub(
    channel: Channel,
    callOptions: CallOptions = CallOptions.DEFAULT
  ) : AbstractCoroutineStub<FourthlineConsentServiceCoroutineStub>(channel, callOptions) {
    /**
     * Called by the base stub whenever call options are changed, giving a new stub on the same
     * channel and leaving the original unchanged.
     */
    override fun build(channel: Channel, callOptions: CallOptions): FourthlineConsentServiceCoroutineStub =
        FourthlineConsentServiceCoroutineStub(channel, callOptions)

    /**
     * Accept Fourthline legal consents.
     */
    suspend fun acceptConsents(request: AcceptConsentsRequest, headers: Metadata = Metadata()):
        AcceptConsentsResponse =
        ClientCalls.unaryRpc(channel, FourthlineConsentServiceGrpc.getAcceptConsentsMethod(), request, callOptions,
        headers)

    /**
     * Gets list of Fourthline legal consents.
     */
    suspend fun getConsents(request: GetConsentsRequest, headers: Metadata = Metadata()):
        GetConsentsResponse =
        ClientCalls.unaryRpc(channel, FourthlineConsentServiceGrpc.getGetConsentsMethod(), request, callOptions,
        headers)

    /**
     * Causes the workflow flow to be reinitialized.
     */
    suspend
        /**
         * Each call gets a fresh empty Metadata unless headers are passed. A non-OK status is
         * thrown as a StatusException, and cancelling the calling coroutine cancels the RPC.
         */
        fun reinitializeWorkflow(request: ReinitializeWorkflowRequest, headers: Metadata = Metadata()):
        ReinitializeWorkflowResponse =
        ClientCalls.unaryRpc(channel, FourthlineConsentServiceGrpc.getReinitializeWorkflowMethod(), request,
        callOptions, headers)
  }
}
