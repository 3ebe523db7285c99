package pl.pelvonex.ipax.grpc.retirement.retireaccount.v1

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
import pl.pelvonex.ipax.grpc.retirement.retireaccount.v1.RetireAccountInternalServiceGrpc.getServiceDescriptor

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.grpc.retirement.retireaccount.v1.RetireAccountInternalService.
 */
object RetireAccountInternalServiceGrpcKt {
  /**
   * A stub for issuing RPCs to a(n) pl.pelvonex.ipax.grpc.retirement.retireaccount.v1.RetireAccountInternalService service as suspending coroutines.
   */
  @StubFor(RetireAccountInternalServiceGrpc::class)
  class RetireAccountInternalServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT
  ) : AbstractCoroutineStub<RetireAccountInternalServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls this when deriving a stub with changed call options, such as a
     * deadline or call credentials. The result is a new stub of this concrete type over the same
     * channel, and the stub it was derived from keeps its own options. Every RPC method below
     * passes this stub's channel and callOptions to unaryRpc. Options set on a derived stub
     * therefore apply to each call made through it, while calls through the original stub are
     * unchanged. When no options are given, the constructor uses CallOptions.DEFAULT, which sets
     * no deadline, so a call can suspend until the server answers or the coroutine is cancelled.
     * The headers parameter of each RPC has no default here, so a caller with no metadata to send
     * passes an empty Metadata(). Those headers are sent with that single call only and are not
     * stored on the stub.
     */
    override fun build(channel: Channel, callOptions: CallOptions): RetireAccountInternalServiceCoroutineStub = RetireAccountInternalServiceCoroutineStub(channel, callOptions)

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
    suspend fun getRetirementAccounts(request: GetRetirementAccountsRequest, headers: Metadata): GetRetirementAccountsResponse = unaryRpc(
      channel,
      RetireAccountInternalServiceGrpc.getGetRetirementAccountsMethod(),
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
    suspend fun getRetirementAccountDepositLimit(request: GetRetirementAccountDepositLimitRequest, headers: Metadata): GetRetirementAccountDepositLimitResponse = unaryRpc(
      channel,
      RetireAccountInternalServiceGrpc.getGetRetirementAccountDepositLimitMethod(),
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
    suspend fun getServiceAccessRestrictions(request: GetServiceAccessRestrictionsRequest, headers: Metadata): GetServiceAccessRestrictionsResponse = unaryRpc(
      channel,
      RetireAccountInternalServiceGrpc.getGetServiceAccessRestrictionsMethod(),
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
    suspend fun postServiceAccessRestriction(request: PostServiceAccessRestrictionRequest, headers: Metadata): PostServiceAccessRestrictionResponse = unaryRpc(
      channel,
      RetireAccountInternalServiceGrpc.getPostServiceAccessRestrictionMethod(),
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
    suspend fun deleteServiceAccessRestriction(request: DeleteServiceAccessRestrictionRequest, headers: Metadata): DeleteServiceAccessRestrictionResponse = unaryRpc(
      channel,
      RetireAccountInternalServiceGrpc.getDeleteServiceAccessRestrictionMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the pl.pelvonex.ipax.grpc.retirement.retireaccount.v1.RetireAccountInternalService service based on Kotlin coroutines.
   */
  abstract class RetireAccountInternalServiceCoroutineImplBase(
    coroutineContext: CoroutineContext = EmptyCoroutineContext
  ) : AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.grpc.retirement.retireaccount.v1.RetireAccountInternalService.GetRetirementAccounts.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getRetirementAccounts(request: GetRetirementAccountsRequest): GetRetirementAccountsResponse = throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.retirement.retireaccount.v1.RetireAccountInternalService.GetRetirementAccounts is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.grpc.retirement.retireaccount.v1.RetireAccountInternalService.GetRetirementAccountDepositLimit.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getRetirementAccountDepositLimit(request: GetRetirementAccountDepositLimitRequest): GetRetirementAccountDepositLimitResponse = throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.retirement.retireaccount.v1.RetireAccountInternalService.GetRetirementAccountDepositLimit is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.grpc.retirement.retireaccount.v1.RetireAccountInternalService.GetServiceAccessRestrictions.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getServiceAccessRestrictions(request: GetServiceAccessRestrictionsRequest): GetServiceAccessRestrictionsResponse = throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.retirement.retireaccount.v1.RetireAccountInternalService.GetServiceAccessRestrictions is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.grpc.retirement.retireaccount.v1.RetireAccountInternalService.PostServiceAccessRestriction.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun postServiceAccessRestriction(request: PostServiceAccessRestrictionRequest): PostServiceAccessRestrictionResponse = throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.retirement.retireaccount.v1.RetireAccountInternalService.PostServiceAccessRestriction is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.grpc.retirement.retireaccount.v1.RetireAccountInternalService.DeleteServiceAccessRestriction.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun deleteServiceAccessRestriction(request: DeleteServiceAccessRestrictionRequest): DeleteServiceAccessRestrictionResponse = throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.retirement.retireaccount.v1.RetireAccountInternalService.DeleteServiceAccessRestriction is unimplemented"))

    /**
     * Registers all five RPCs with the descriptor from getServiceDescriptor(), so the server can
     * dispatch any of them. It is final so a subclass cannot leave an RPC out of the binding. In
     * grpc-java, build() throws IllegalStateException if a method in the service descriptor has no
     * handler added, and addMethod throws if the same method name is added twice. Adding or
     * removing an RPC therefore means changing the descriptor and this chain together. Each
     * handler is a bound reference such as ::getRetirementAccounts, so a call reaches the subclass
     * override when there is one. Otherwise it reaches the default above, which fails the call
     * with UNIMPLEMENTED and names the method in the description, so the client never sees
     * NOT_FOUND for a bound method. Every handler runs with this.context, which is the
     * coroutineContext given to the constructor and EmptyCoroutineContext by default. Any
     * dispatcher or context element placed there applies to all five RPCs alike; no per-method
     * context is set here.
     */
    final override fun bindService(): ServerServiceDefinition = builder(getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = RetireAccountInternalServiceGrpc.getGetRetirementAccountsMethod(),
      implementation = ::getRetirementAccounts
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = RetireAccountInternalServiceGrpc.getGetRetirementAccountDepositLimitMethod(),
      implementation = ::getRetirementAccountDepositLimit
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = RetireAccountInternalServiceGrpc.getGetServiceAccessRestrictionsMethod(),
      implementation = ::getServiceAccessRestrictions
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = RetireAccountInternalServiceGrpc.getPostServiceAccessRestrictionMethod(),
      implementation = ::postServiceAccessRestriction
    ))
      .addMethod(unaryServerMethodDefinition(
      context = this.context,
      descriptor = RetireAccountInternalServiceGrpc.getDeleteServiceAccessRestrictionMethod(),
      implementation = ::deleteServiceAccessRestriction
    )).build()
  }
}
