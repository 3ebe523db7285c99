package pl.pelvonex.ipax.grpc.payments.v1

import io.grpc.kotlin.StubFor

/**
 * Holder for Kotlin coroutine-based client and server APIs for
 * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.
 */
object PaymentsServiceGrpcKt {
  /**
   * Server base for pl.pelvonex.ipax.grpc.payments.v1.PaymentsService whose methods all fail
   * with `Status.UNIMPLEMENTED` unless overridden.
   */
  abstract class PaymentsServiceCoroutineImplBase : io.grpc.kotlin.AbstractCoroutineServerImpl() {
    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.Ping.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend fun ping(request: PingRequest): PingResponse = throw
        /**
         * The default throws StatusException rather than a plain exception so the client receives
         * UNIMPLEMENTED with this description. Any other exception type escaping a handler is
         * reported to the client as UNKNOWN. Overrides can use the same pattern to fail with a
         * specific status.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.Ping is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetDomainTranslations.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend fun getDomainTranslations(request: GetDomainTranslationsRequest): GetDomainTranslationsResponse
        = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetDomainTranslations is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.IsRecurringPaymentsEnabled.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend
        /**
         * An override must keep this suspend signature and the exact request and response types,
         * because each incoming RPC is dispatched to the member with this shape. Changing either
         * type creates a new overload and leaves this default in place.
         */
        fun isRecurringPaymentsEnabled(request: IsRecurringPaymentsEnabledRequest):
        IsRecurringPaymentsEnabledResponse = throw
        /**
         * The description names the fully qualified RPC, so a client error points at the exact
         * method and not just the service.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.IsRecurringPaymentsEnabled is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetRecurringPaymentMethodsInfo.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend
        fun getRecurringPaymentMethodsInfo(request: GetRecurringPaymentMethodsInfoRequest):
        GetRecurringPaymentMethodsInfoResponse = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetRecurringPaymentMethodsInfo is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.ProcessCurrencyExchange.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend
        fun processCurrencyExchange(request: ProcessCurrencyExchangeRequest):
        ProcessCurrencyExchangeResponse = throw
        /**
         * This default returns no response and does no exchange work, so a caller that gets
         * UNIMPLEMENTED here can treat the request as not acted on.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.ProcessCurrencyExchange is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.CreateWithdrawal.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend fun createWithdrawal(request: CreateWithdrawalRequest): CreateWithdrawalResponse =
        throw
        /**
         * As with the other defaults, no withdrawal is created before the throw. The caller gets
         * only the UNIMPLEMENTED status and no partial response.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.CreateWithdrawal is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetWithdrawalMethods.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend
        fun getWithdrawalMethods(request: GetWithdrawalMethodsRequest):
        GetWithdrawalMethodsResponse = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetWithdrawalMethods is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetTradingAccounts.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend fun getTradingAccounts(request: GetTradingAccountsRequest):
        GetTradingAccountsResponse = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetTradingAccounts is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.SendToken.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend fun sendToken(request: SendTokenRequest): SendTokenResponse = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.SendToken is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetPaymentMethods.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend fun getPaymentMethods(request: GetPaymentMethodsRequest): GetPaymentMethodsResponse
        = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetPaymentMethods is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetDepositLimitInfo.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend
        fun getDepositLimitInfo(request: GetDepositLimitInfoRequest): GetDepositLimitInfoResponse =
        throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetDepositLimitInfo is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetAdyenApiConfiguration.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend
        fun getAdyenApiConfiguration(request: GetAdyenApiConfigurationRequest):
        GetAdyenApiConfigurationResponse = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetAdyenApiConfiguration is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.TransferFunds.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend fun transferFunds(request: TransferFundsRequest): TransferFundsResponse = throw
        /**
         * No funds are moved by this default. It fails before touching the request, so even an
         * empty request message gives the same UNIMPLEMENTED status.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.TransferFunds is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetAdyenPaymentDetails.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend
        fun getAdyenPaymentDetails(request: GetAdyenPaymentDetailsRequest):
        GetAdyenPaymentDetailsResponse = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetAdyenPaymentDetails is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.ProcessAdyenCardPayment.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend
        fun processAdyenCardPayment(request: ProcessAdyenCardPaymentRequest):
        ProcessAdyenCardPaymentResponse = throw
        /**
         * The request is never read here, so missing or empty card fields produce UNIMPLEMENTED,
         * not a validation error. Validation only happens in an override.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.ProcessAdyenCardPayment is unimplemented"))

    /**
     * Returns the stream of responses to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetCardInfo.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open fun getCardInfo(request: GetCardInfoRequest): kotlinx.coroutines.flow.Flow<GetCardInfoResponse> = throw
        /**
         * Unlike the unary defaults, this one is not suspend, so the throw happens as soon as the
         * function is called, before any Flow exists, and the error surfaces from the call itself
         * rather than from collecting a stream. An override should return a Flow and do its work
         * inside it. Each emitted element is sent as one response message, and completing the flow
         * ends the stream.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetCardInfo is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetBankDepositsByDateRange.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend
        fun getBankDepositsByDateRange(request: GetBankDepositsByDateRangeRequest):
        GetBankDepositsByDateRangeResponse = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetBankDepositsByDateRange is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.CreateInternalDeposit.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend
        fun createInternalDeposit(request: CreateInternalDepositRequest):
        CreateInternalDepositResponse = throw
        /**
         * No deposit is recorded by this default. An override that needs a different failure code
         * should throw its own StatusException rather than rely on this one.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.CreateInternalDeposit is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.CreateInternalWithdrawal.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend
        fun createInternalWithdrawal(request: CreateInternalWithdrawalRequest):
        CreateInternalWithdrawalResponse = throw
        /**
         * No withdrawal is recorded by this default. It fails with UNIMPLEMENTED whatever the
         * request holds.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.CreateInternalWithdrawal is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetClientBankAccountInfo.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend
        fun getClientBankAccountInfo(request: GetClientBankAccountInfoRequest):
        GetClientBankAccountInfoResponse = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetClientBankAccountInfo is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetAddBankAccountAvailableMethods.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend
        fun getAddBankAccountAvailableMethods(request: GetAddBankAccountAvailableMethodsRequest):
        GetAddBankAccountAvailableMethodsResponse = throw
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetAddBankAccountAvailableMethods is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.ValidateDepositPreconditions.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend
        fun validateDepositPreconditions(request: ValidateDepositPreconditionsRequest):
        ValidateDepositPreconditionsResponse = throw
        /**
         * Reaching this default says nothing about whether the preconditions hold. The client sees
         * UNIMPLEMENTED, not a pass or fail answer.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.ValidateDepositPreconditions is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetExchangeRate.
     *
     * Fails with `Status.UNIMPLEMENTED` unless overridden.
     *
     * @param request The request from the client.
     */
    open suspend fun getExchangeRate(request: GetExchangeRateRequest): GetExchangeRateResponse =
        throw
        /**
         * The request is ignored and no rate is returned. Callers get UNIMPLEMENTED until this is
         * overridden.
         */
        io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.grpc.payments.v1.PaymentsService.GetExchangeRate is unimplemented"))

    final override fun bindService(): io.grpc.ServerServiceDefinition =
        io.grpc.ServerServiceDefinition.builder(PaymentsServiceGrpc.getServiceDescriptor())
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getPingMethod(),
      implementation = ::ping
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getGetDomainTranslationsMethod(),
      implementation = ::getDomainTranslations
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getIsRecurringPaymentsEnabledMethod(),
      implementation = ::isRecurringPaymentsEnabled
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getGetRecurringPaymentMethodsInfoMethod(),
      implementation = ::getRecurringPaymentMethodsInfo
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getProcessCurrencyExchangeMethod(),
      implementation = ::processCurrencyExchange
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getCreateWithdrawalMethod(),
      implementation = ::createWithdrawal
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getGetWithdrawalMethodsMethod(),
      implementation = ::getWithdrawalMethods
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getGetTradingAccountsMethod(),
      implementation = ::getTradingAccounts
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getSendTokenMethod(),
      implementation = ::sendToken
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getGetPaymentMethodsMethod(),
      implementation = ::getPaymentMethods
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getGetDepositLimitInfoMethod(),
      implementation = ::getDepositLimitInfo
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getGetAdyenApiConfigurationMethod(),
      implementation = ::getAdyenApiConfiguration
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getTransferFundsMethod(),
      implementation = ::transferFunds
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getGetAdyenPaymentDetailsMethod(),
      implementation = ::getAdyenPaymentDetails
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getProcessAdyenCardPaymentMethod(),
      implementation = ::processAdyenCardPayment
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getGetCardInfoMethod(),
      implementation = ::getCardInfo
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getGetBankDepositsByDateRangeMethod(),
      implementation = ::getBankDepositsByDateRange
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getCreateInternalDepositMethod(),
      implementation = ::createInternalDeposit
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getCreateInternalWithdrawalMethod(),
      implementation = ::createInternalWithdrawal
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getGetClientBankAccountInfoMethod(),
      implementation = ::getClientBankAccountInfo
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getGetAddBankAccountAvailableMethodsMethod(),
      implementation = ::getAddBankAccountAvailableMethods
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getValidateDepositPreconditionsMethod(),
      implementation = ::validateDepositPreconditions
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = PaymentsServiceGrpc.getGetExchangeRateMethod(),
      implementation = ::getExchangeRate
    )).build()
  }

  /**
   * A stub for issuing RPCs to a(n) pl.pelvonex.ipax.grpc.payments.v1.PaymentsService service as
   * suspending coroutines.
   */
  @StubFor(PaymentsServiceGrpc::class)
  class PaymentsServiceCoroutineStub(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions
  ) : io.grpc.kotlin.AbstractCoroutineStub<PaymentsServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls build whenever it makes a copy with different settings, such as
     * a deadline or other call options. Build has to return this same type, or those copies lose
     * the RPC methods below. The stored channel and callOptions apply to every call made through
     * one instance. When no headers are passed, each call sends a fresh empty Metadata. Each unary
     * call suspends until the server answers, and cancelling the calling coroutine cancels the
     * RPC.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions):
        PaymentsServiceCoroutineStub = PaymentsServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun ping(request: PingRequest, headers: io.grpc.Metadata =
        io.grpc.Metadata()): PingResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getPingMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun getDomainTranslations(request: GetDomainTranslationsRequest, headers:
        io.grpc.Metadata = io.grpc.Metadata()): GetDomainTranslationsResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getGetDomainTranslationsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun isRecurringPaymentsEnabled(request: IsRecurringPaymentsEnabledRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()): IsRecurringPaymentsEnabledResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getIsRecurringPaymentsEnabledMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun getRecurringPaymentMethodsInfo(request: GetRecurringPaymentMethodsInfoRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()):
        GetRecurringPaymentMethodsInfoResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getGetRecurringPaymentMethodsInfoMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun processCurrencyExchange(request: ProcessCurrencyExchangeRequest, headers:
        io.grpc.Metadata = io.grpc.Metadata()): ProcessCurrencyExchangeResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getProcessCurrencyExchangeMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun createWithdrawal(request: CreateWithdrawalRequest, headers: io.grpc.Metadata =
        io.grpc.Metadata()): CreateWithdrawalResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getCreateWithdrawalMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun getWithdrawalMethods(request: GetWithdrawalMethodsRequest, headers:
        io.grpc.Metadata = io.grpc.Metadata()): GetWithdrawalMethodsResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getGetWithdrawalMethodsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun getTradingAccounts(request: GetTradingAccountsRequest, headers: io.grpc.Metadata =
        io.grpc.Metadata()): GetTradingAccountsResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getGetTradingAccountsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun sendToken(request: SendTokenRequest, headers: io.grpc.Metadata = io.grpc.Metadata()):
        SendTokenResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getSendTokenMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun getPaymentMethods(request: GetPaymentMethodsRequest, headers: io.grpc.Metadata =
        io.grpc.Metadata()): GetPaymentMethodsResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getGetPaymentMethodsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun getDepositLimitInfo(request: GetDepositLimitInfoRequest, headers: io.grpc.Metadata =
        io.grpc.Metadata()): GetDepositLimitInfoResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getGetDepositLimitInfoMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun getAdyenApiConfiguration(request: GetAdyenApiConfigurationRequest, headers:
        io.grpc.Metadata = io.grpc.Metadata()): GetAdyenApiConfigurationResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getGetAdyenApiConfigurationMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun transferFunds(request: TransferFundsRequest, headers: io.grpc.Metadata =
        io.grpc.Metadata()): TransferFundsResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getTransferFundsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun getAdyenPaymentDetails(request: GetAdyenPaymentDetailsRequest, headers:
        io.grpc.Metadata = io.grpc.Metadata()): GetAdyenPaymentDetailsResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getGetAdyenPaymentDetailsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun processAdyenCardPayment(request: ProcessAdyenCardPaymentRequest, headers:
        io.grpc.Metadata = io.grpc.Metadata()): ProcessAdyenCardPaymentResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getProcessAdyenCardPaymentMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun getBankDepositsByDateRange(request: GetBankDepositsByDateRangeRequest, headers:
        io.grpc.Metadata = io.grpc.Metadata()): GetBankDepositsByDateRangeResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getGetBankDepositsByDateRangeMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun createInternalDeposit(request: CreateInternalDepositRequest, headers:
        io.grpc.Metadata = io.grpc.Metadata()): CreateInternalDepositResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getCreateInternalDepositMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun createInternalWithdrawal(request: CreateInternalWithdrawalRequest, headers:
        io.grpc.Metadata = io.grpc.Metadata()): CreateInternalWithdrawalResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getCreateInternalWithdrawalMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun getClientBankAccountInfo(request: GetClientBankAccountInfoRequest, headers:
        io.grpc.Metadata = io.grpc.Metadata()): GetClientBankAccountInfoResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getGetClientBankAccountInfoMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun getAddBankAccountAvailableMethods(request: GetAddBankAccountAvailableMethodsRequest,
        headers: io.grpc.Metadata = io.grpc.Metadata()): GetAddBankAccountAvailableMethodsResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getGetAddBankAccountAvailableMethodsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun validateDepositPreconditions(request: ValidateDepositPreconditionsRequest, headers:
        io.grpc.Metadata = io.grpc.Metadata()): ValidateDepositPreconditionsResponse =
        io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getValidateDepositPreconditionsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @return The single response from the server.
     */
    suspend fun getExchangeRate(request: GetExchangeRateRequest, headers: io.grpc.Metadata =
        io.grpc.Metadata()): GetExchangeRateResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      PaymentsServiceGrpc.getGetExchangeRateMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Returns a [kotlinx.coroutines.flow.Flow] that, when collected, executes this RPC and emits
     * responses from the server as they arrive.
     *
     * @param request The request message to send to the server.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    fun getCardInfo(request: GetCardInfoRequest, headers: io.grpc.Metadata = io.grpc.Metadata()):
        kotlinx.coroutines.flow.Flow<GetCardInfoResponse> =
        io.grpc.kotlin.ClientCalls.serverStreamingRpc(
      channel,
      PaymentsServiceGrpc.getGetCardInfoMethod(),
      request,
      callOptions,
      headers
    )
  }
}
