package pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1

import io.grpc.StatusException

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.
 */
object MainAccountServiceGrpcKt {

  /**
   * Coroutine-based client stub for pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.
   */
  @io.grpc.kotlin.StubFor(MainAccountServiceGrpc::class)
  class MainAccountServiceCoroutineStub constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT
  ) : io.grpc.kotlin.AbstractCoroutineStub<MainAccountServiceCoroutineStub>(channel, callOptions) {
    /**
     * The stub base class calls this from its with... builders (deadline, interceptors, executor
     * and so on) to produce a new stub that carries the changed options. It must build a fresh
     * MainAccountServiceCoroutineStub from the arguments it is given rather than return this, or
     * those settings would be lost. Every stub derived this way shares the same channel, and no
     * stub here shuts it down, so the channel's lifetime stays with whoever created it. Each RPC
     * function below reads the stub's callOptions at call time. Unless headers are passed, it
     * sends a new empty Metadata for every call, so no headers carry over from one call to the
     * next.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions): MainAccountServiceCoroutineStub =
        MainAccountServiceCoroutineStub(channel, callOptions)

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
    suspend fun getOnboardingStatus(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetOnboardingStatusRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetOnboardingStatusResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        method = MainAccountServiceGrpc.getGetOnboardingStatusMethod(),
        request = request,
        callOptions = callOptions,
        headers = headers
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
    suspend fun getRetirementAccounts(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetRetirementAccountsRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetRetirementAccountsResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        method = MainAccountServiceGrpc.getGetRetirementAccountsMethod(),
        request = request,
        callOptions = callOptions,
        headers = headers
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
    suspend fun createAccountTransferIn(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateAccountTransferInRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateAccountTransferInResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        method = MainAccountServiceGrpc.getCreateAccountTransferInMethod(),
        request = request,
        callOptions = callOptions,
        headers = headers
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
    suspend fun createISAAccount(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateISAAccountRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateISAAccountResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        method = MainAccountServiceGrpc.getCreateISAAccountMethod(),
        request = request,
        callOptions = callOptions,
        headers = headers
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
    suspend fun createRetireAccount(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateRetireAccountRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateRetireAccountResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        method = MainAccountServiceGrpc.getCreateRetireAccountMethod(),
        request = request,
        callOptions = callOptions,
        headers = headers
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
    suspend fun getAccountTransferInConsents(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInConsentsRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInConsentsResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        method = MainAccountServiceGrpc.getGetAccountTransferInConsentsMethod(),
        request = request,
        callOptions = callOptions,
        headers = headers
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
    suspend fun getAccountTransferInIsAvailable(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInIsAvailableRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInIsAvailableResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        method = MainAccountServiceGrpc.getGetAccountTransferInIsAvailableMethod(),
        request = request,
        callOptions = callOptions,
        headers = headers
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
    suspend fun getAccountTransferInStatus(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        method = MainAccountServiceGrpc.getGetAccountTransferInStatusMethod(),
        request = request,
        callOptions = callOptions,
        headers = headers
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
    suspend fun getAnnualLimit(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        method = MainAccountServiceGrpc.getGetAnnualLimitMethod(),
        request = request,
        callOptions = callOptions,
        headers = headers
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
    suspend fun getConfiguration(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetConfigurationRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetConfigurationResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        method = MainAccountServiceGrpc.getGetConfigurationMethod(),
        request = request,
        callOptions = callOptions,
        headers = headers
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
    suspend fun getConsents(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetConsentsRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetConsentsResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        method = MainAccountServiceGrpc.getGetConsentsMethod(),
        request = request,
        callOptions = callOptions,
        headers = headers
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
    suspend fun getInstitutions(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetInstitutionsRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetInstitutionsResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
        channel,
        method = MainAccountServiceGrpc.getGetInstitutionsMethod(),
        request = request,
        callOptions = callOptions,
        headers = headers
    )
  }

  /**
   * Skeletal implementation of the pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService service based on Kotlin coroutines.
   */
  abstract class MainAccountServiceCoroutineImplBase(
    coroutineContext: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
  ) : io.grpc.kotlin.AbstractCoroutineServerImpl(coroutineContext) {
    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.getOnboardingStatus.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getOnboardingStatus(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetOnboardingStatusRequest): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetOnboardingStatusResponse = throw
      /**
       * Without an override this throws a StatusException, so the client gets UNIMPLEMENTED with
       * this description rather than UNKNOWN. A server that leaves the method alone still binds it
       * in bindService and answers every call this way. The description uses the service's full
       * name and the capitalised RPC name GetOnboardingStatus, not the Kotlin function name.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.GetOnboardingStatus is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.getRetirementAccounts.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getRetirementAccounts(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetRetirementAccountsRequest): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetRetirementAccountsResponse = throw
      /**
       * Until a subclass overrides getRetirementAccounts, every call fails with UNIMPLEMENTED and
       * no response message is built. An override that calls super gets this same exception back.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.GetRetirementAccounts is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.createAccountTransferIn.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun createAccountTransferIn(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateAccountTransferInRequest): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateAccountTransferInResponse = throw
      /**
       * The default createAccountTransferIn does nothing but fail with UNIMPLEMENTED, so no work
       * is done for the request unless a subclass overrides it.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.CreateAccountTransferIn is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.createISAAccount.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun createISAAccount(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateISAAccountRequest): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateISAAccountResponse = throw
      /**
       * The throw gives this expression the type Nothing, which still satisfies the declared
       * CreateISAAccountResponse return type. An override must either return a response or throw.
       * An unoverridden createISAAccount ends the call with UNIMPLEMENTED.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.CreateISAAccount is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.createRetireAccount.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun createRetireAccount(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateRetireAccountRequest): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CreateRetireAccountResponse = throw
      /**
       * This default shows the pattern for expected failures: throwing a StatusException keeps its
       * own status code on the wire. Overrides of createRetireAccount can do the same with other
       * codes instead of letting a plain exception surface as UNKNOWN.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.CreateRetireAccount is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.getAccountTransferInConsents.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getAccountTransferInConsents(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInConsentsRequest): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInConsentsResponse = throw
      /**
       * The text passed to withDescription is sent to the caller as the status description, so it
       * is visible outside the server. Until getAccountTransferInConsents is overridden, every
       * call ends with it and UNIMPLEMENTED.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.GetAccountTransferInConsents is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.getAccountTransferInIsAvailable.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getAccountTransferInIsAvailable(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInIsAvailableRequest): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInIsAvailableResponse = throw
      /**
       * getAccountTransferInIsAvailable answers UNIMPLEMENTED until a subclass overrides it. A
       * client therefore gets a status error for this RPC rather than any response value.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.GetAccountTransferInIsAvailable is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.getAccountTransferInStatus.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getAccountTransferInStatus(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusRequest): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAccountTransferInStatusResponse = throw
      /**
       * Left as is, getAccountTransferInStatus fails every call with UNIMPLEMENTED. Calling super
       * from an override rethrows that error, so an override should not delegate here.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.GetAccountTransferInStatus is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.getAnnualLimit.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getAnnualLimit(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitRequest): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetAnnualLimitResponse = throw
      /**
       * getAnnualLimit fails with UNIMPLEMENTED until overridden. The status is chosen here, not
       * derived from the request, so every request gets the same answer.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.GetAnnualLimit is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.getConfiguration.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getConfiguration(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetConfigurationRequest): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetConfigurationResponse = throw
      /**
       * The default getConfiguration throws before reading the request, so even an empty request
       * gets UNIMPLEMENTED.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.GetConfiguration is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.getConsents.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getConsents(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetConsentsRequest): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetConsentsResponse = throw
      /**
       * getConsents follows the same rule as the other defaults: no override means UNIMPLEMENTED,
       * with the capitalised RPC name GetConsents in the description.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.GetConsents is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.getInstitutions.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [io.grpc.Status].  If this method fails with a [java.util.concurrent.CancellationException],
     * the RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    open suspend fun getInstitutions(request: pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetInstitutionsRequest): pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.GetInstitutionsResponse = throw
      /**
       * getInstitutions is the last default and fails with UNIMPLEMENTED until overridden. Like
       * the others, it stays bound in bindService whether or not a subclass replaces it.
       */
      io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.MainAccountService.GetInstitutions is unimplemented"))

    /**
     * The builder takes its service name and method list from
     * MainAccountServiceGrpc.getServiceDescriptor(), and build() checks that every method in that
     * descriptor has been added exactly once. Dropping one of these addMethod calls, or adding one
     * twice, makes bindService throw rather than start a service with a gap. The function is
     * final, so a subclass changes behaviour only by overriding the twelve suspend functions
     * above. Each this::name reference is bound to the instance, so the subclass override is what
     * runs. Every method is given this.context, the CoroutineContext passed to the constructor
     * (EmptyCoroutineContext by default), as the base context for handling its calls. Incoming
     * calls are routed by the full method name in each descriptor, not by the order of these
     * calls.
     */
    final override fun bindService(): io.grpc.ServerServiceDefinition = io.grpc.ServerServiceDefinition.builder(MainAccountServiceGrpc.getServiceDescriptor())
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = MainAccountServiceGrpc.getGetOnboardingStatusMethod(),
        implementation = this::getOnboardingStatus
      ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = MainAccountServiceGrpc.getGetRetirementAccountsMethod(),
        implementation = this::getRetirementAccounts
      ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = MainAccountServiceGrpc.getCreateAccountTransferInMethod(),
        implementation = this::createAccountTransferIn
      ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = MainAccountServiceGrpc.getCreateISAAccountMethod(),
        implementation = this::createISAAccount
      ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = MainAccountServiceGrpc.getCreateRetireAccountMethod(),
        implementation = this::createRetireAccount
      ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = MainAccountServiceGrpc.getGetAccountTransferInConsentsMethod(),
        implementation = this::getAccountTransferInConsents
      ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = MainAccountServiceGrpc.getGetAccountTransferInIsAvailableMethod(),
        implementation = this::getAccountTransferInIsAvailable
      ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = MainAccountServiceGrpc.getGetAccountTransferInStatusMethod(),
        implementation = this::getAccountTransferInStatus
      ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = MainAccountServiceGrpc.getGetAnnualLimitMethod(),
        implementation = this::getAnnualLimit
      ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = MainAccountServiceGrpc.getGetConfigurationMethod(),
        implementation = this::getConfiguration
      ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = MainAccountServiceGrpc.getGetConsentsMethod(),
        implementation = this::getConsents
      ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
        context = this.context,
        descriptor = MainAccountServiceGrpc.getGetInstitutionsMethod(),
        implementation = this::getInstitutions
      ))
      .build()
  }
}
