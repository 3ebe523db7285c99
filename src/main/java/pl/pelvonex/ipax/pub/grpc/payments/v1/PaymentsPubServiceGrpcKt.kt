package pl.pelvonex.ipax.pub.grpc.payments.v1

import com.google.protobuf.Empty
import pl.pelvonex.ipax.grpc.payments.v1.CreateWithdrawalResponse
import pl.pelvonex.ipax.grpc.payments.v1.ProcessCurrencyExchangeResponse
import pl.pelvonex.ipax.grpc.payments.v1.SendTokenResponse
import pl.pelvonex.ipax.grpc.payments.v1.TransferFundsResponse
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.StubFor
import kotlinx.coroutines.flow.Flow

/**
 * Holder for Kotlin coroutine-based client and server APIs for pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.
 */
object PaymentsPubServiceGrpcKt {
  @StubFor(PaymentsPubServiceGrpc::class)
  class PaymentsPubServiceCoroutineStub @JvmOverloads constructor(
    channel: io.grpc.Channel,
    callOptions: io.grpc.CallOptions = io.grpc.CallOptions.DEFAULT
  ) : AbstractCoroutineStub<PaymentsPubServiceCoroutineStub>(channel, callOptions) {
    /**
     * AbstractCoroutineStub calls build whenever a derived stub is needed, for example through
     * withDeadlineAfter, withOption, withInterceptors or withCallCredentials. The result must be a
     * new PaymentsPubServiceCoroutineStub made from the channel and callOptions passed in here,
     * not from this instance's fields. Otherwise the deadline, credentials or interceptors added
     * by those helpers would be silently dropped from every later call. Returning the concrete
     * type keeps the RPC methods reachable on the derived stub without a cast. The original stub
     * is left unchanged, so it keeps its own options. For example, stub.withDeadlineAfter(5,
     * TimeUnit.SECONDS).getExchangeRate(req) puts a five-second deadline on that one call path.
     * Plain stub.getExchangeRate(req) still runs with whatever deadline, if any, the stub was
     * built with.
     */
    override fun build(channel: io.grpc.Channel, callOptions: io.grpc.CallOptions): PaymentsPubServiceCoroutineStub =
        PaymentsPubServiceCoroutineStub(channel, callOptions)

    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun createWithdrawal(request: pl.pelvonex.ipax.pub.grpc.payments.v1.CreateWithdrawalRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): CreateWithdrawalResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getCreateWithdrawalMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getAddBankAccountAvailableMethods(request: Empty, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetAddBankAccountAvailableMethodsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getAdyenApiConfiguration(request: Empty, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.grpc.payments.v1.GetAdyenApiConfigurationResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetAdyenApiConfigurationMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getAdyenPaymentDetails(request: pl.pelvonex.ipax.pub.grpc.payments.v1.GetAdyenPaymentDetailsRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.payments.v1.GetAdyenPaymentDetailsResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetAdyenPaymentDetailsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getBankDepositsByDateRange(request: pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetBankDepositsByDateRangeMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Returns a [Flow] that, when collected, executes this RPC and emits responses from the
     * server as they arrive.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return A flow that, when collected, emits the responses from the server.
     */
    fun getCardInfo(request: pl.pelvonex.ipax.pub.grpc.payments.v1.GetCardInfoRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): Flow<pl.pelvonex.ipax.pub.grpc.payments.v1.GetCardInfoResponse> = io.grpc.kotlin.ClientCalls.serverStreamingRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetCardInfoMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getClientBankAccountInfo(request: Empty, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetClientBankAccountInfoMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getDepositLimitInfo(request: Empty, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.payments.v1.GetDepositLimitInfoResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetDepositLimitInfoMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getDomainTranslations(request: pl.pelvonex.ipax.pub.grpc.payments.v1.GetDomainTranslationsRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetDomainTranslationsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getExchangeRate(request: pl.pelvonex.ipax.pub.grpc.payments.v1.GetExchangeRateRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetExchangeRateMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getPaymentMethods(request: pl.pelvonex.ipax.pub.grpc.payments.v1.GetPaymentMethodsRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetPaymentMethodsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getRecurringPaymentMethodsInfo(request: pl.pelvonex.ipax.pub.grpc.payments.v1.GetRecurringPaymentMethodsInfoRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.payments.v1.GetRecurringPaymentMethodsInfoResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetRecurringPaymentMethodsInfoMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getTradingAccounts(request: Empty, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetTradingAccountsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun getWithdrawalMethods(request: Empty, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetWithdrawalMethodsMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun isRecurringPaymentsEnabled(request: pl.pelvonex.ipax.pub.grpc.payments.v1.IsRecurringPaymentsEnabledRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.payments.v1.IsRecurringPaymentsEnabledResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getIsRecurringPaymentsEnabledMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun processAdyenCardPayment(request: pl.pelvonex.ipax.pub.grpc.payments.v1.ProcessAdyenCardPaymentRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): pl.pelvonex.ipax.pub.grpc.payments.v1.ProcessAdyenCardPaymentResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getProcessAdyenCardPaymentMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun processCurrencyExchange(request: pl.pelvonex.ipax.pub.grpc.payments.v1.ProcessCurrencyExchangeRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): ProcessCurrencyExchangeResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getProcessCurrencyExchangeMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun sendToken(request: pl.pelvonex.ipax.pub.grpc.payments.v1.SendTokenRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): SendTokenResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getSendTokenMethod(),
      request,
      callOptions,
      headers
    )
    /**
     * Executes this RPC and returns the response message, suspending until the RPC completes.
     *
     * @param request The request message to send to the server.
     *
     * @param headers Metadata to attach to the request.
     *
     * @return The single response from the server.
     */
    suspend fun transferFunds(request: pl.pelvonex.ipax.pub.grpc.payments.v1.TransferFundsRequest, headers: io.grpc.Metadata = io.grpc.Metadata()): TransferFundsResponse = io.grpc.kotlin.ClientCalls.unaryRpc(
      channel,
      pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getTransferFundsMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal server implementation for the pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService service.
   */
  abstract class PaymentsPubServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.CreateWithdrawal.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun createWithdrawal(request: pl.pelvonex.ipax.pub.grpc.payments.v1.CreateWithdrawalRequest): CreateWithdrawalResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.CreateWithdrawal is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetAddBankAccountAvailableMethods.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun getAddBankAccountAvailableMethods(request: Empty): pl.pelvonex.ipax.grpc.payments.v1.GetAddBankAccountAvailableMethodsResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetAddBankAccountAvailableMethods is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetAdyenApiConfiguration.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun getAdyenApiConfiguration(request: Empty): pl.pelvonex.ipax.grpc.payments.v1.GetAdyenApiConfigurationResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetAdyenApiConfiguration is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetAdyenPaymentDetails.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun getAdyenPaymentDetails(request: pl.pelvonex.ipax.pub.grpc.payments.v1.GetAdyenPaymentDetailsRequest): pl.pelvonex.ipax.pub.grpc.payments.v1.GetAdyenPaymentDetailsResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetAdyenPaymentDetails is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetBankDepositsByDateRange.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun getBankDepositsByDateRange(request: pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeRequest): pl.pelvonex.ipax.grpc.payments.v1.GetBankDepositsByDateRangeResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetBankDepositsByDateRange is unimplemented"))

    /**
     * Returns a [Flow] of responses to an RPC for pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetCardInfo.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open fun getCardInfo(request: pl.pelvonex.ipax.pub.grpc.payments.v1.GetCardInfoRequest): Flow<pl.pelvonex.ipax.pub.grpc.payments.v1.GetCardInfoResponse> = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetCardInfo is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetClientBankAccountInfo.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun getClientBankAccountInfo(request: Empty): pl.pelvonex.ipax.grpc.payments.v1.GetClientBankAccountInfoResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetClientBankAccountInfo is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetDepositLimitInfo.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun getDepositLimitInfo(request: Empty): pl.pelvonex.ipax.pub.grpc.payments.v1.GetDepositLimitInfoResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetDepositLimitInfo is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetDomainTranslations.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun getDomainTranslations(request: pl.pelvonex.ipax.pub.grpc.payments.v1.GetDomainTranslationsRequest): pl.pelvonex.ipax.grpc.payments.v1.GetDomainTranslationsResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetDomainTranslations is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetExchangeRate.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun getExchangeRate(request: pl.pelvonex.ipax.pub.grpc.payments.v1.GetExchangeRateRequest): pl.pelvonex.ipax.grpc.payments.v1.GetExchangeRateResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetExchangeRate is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetPaymentMethods.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun getPaymentMethods(request: pl.pelvonex.ipax.pub.grpc.payments.v1.GetPaymentMethodsRequest): pl.pelvonex.ipax.grpc.payments.v1.GetPaymentMethodsResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetPaymentMethods is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetRecurringPaymentMethodsInfo.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun getRecurringPaymentMethodsInfo(request: pl.pelvonex.ipax.pub.grpc.payments.v1.GetRecurringPaymentMethodsInfoRequest): pl.pelvonex.ipax.pub.grpc.payments.v1.GetRecurringPaymentMethodsInfoResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetRecurringPaymentMethodsInfo is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetTradingAccounts.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun getTradingAccounts(request: Empty): pl.pelvonex.ipax.grpc.payments.v1.GetTradingAccountsResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetTradingAccounts is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetWithdrawalMethods.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun getWithdrawalMethods(request: Empty): pl.pelvonex.ipax.grpc.payments.v1.GetWithdrawalMethodsResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.GetWithdrawalMethods is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.IsRecurringPaymentsEnabled.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun isRecurringPaymentsEnabled(request: pl.pelvonex.ipax.pub.grpc.payments.v1.IsRecurringPaymentsEnabledRequest): pl.pelvonex.ipax.pub.grpc.payments.v1.IsRecurringPaymentsEnabledResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.IsRecurringPaymentsEnabled is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.ProcessAdyenCardPayment.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun processAdyenCardPayment(request: pl.pelvonex.ipax.pub.grpc.payments.v1.ProcessAdyenCardPaymentRequest): pl.pelvonex.ipax.pub.grpc.payments.v1.ProcessAdyenCardPaymentResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.ProcessAdyenCardPayment is unimplemented"))

    /**
     * Returns the response to an RPC for
     * pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.ProcessCurrencyExchange.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun processCurrencyExchange(request: pl.pelvonex.ipax.pub.grpc.payments.v1.ProcessCurrencyExchangeRequest): ProcessCurrencyExchangeResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.ProcessCurrencyExchange is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.SendToken.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun sendToken(request: pl.pelvonex.ipax.pub.grpc.payments.v1.SendTokenRequest): SendTokenResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.SendToken is unimplemented"))

    /**
     * Returns the response to an RPC for pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.TransferFunds.
     *
     * Unless overridden, throws an [io.grpc.StatusException] reporting the method as unimplemented.
     *
     * @param request The request from the client.
     */
    open suspend fun transferFunds(request: pl.pelvonex.ipax.pub.grpc.payments.v1.TransferFundsRequest): TransferFundsResponse = throw io.grpc.StatusException(io.grpc.Status.UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubService.TransferFunds is unimplemented"))

    final override fun bindService(): io.grpc.ServerServiceDefinition = io.grpc.ServerServiceDefinition.builder(pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getServiceDescriptor())
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getCreateWithdrawalMethod(),
      implementation = ::createWithdrawal
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetAddBankAccountAvailableMethodsMethod(),
      implementation = ::getAddBankAccountAvailableMethods
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetAdyenApiConfigurationMethod(),
      implementation = ::getAdyenApiConfiguration
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetAdyenPaymentDetailsMethod(),
      implementation = ::getAdyenPaymentDetails
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetBankDepositsByDateRangeMethod(),
      implementation = ::getBankDepositsByDateRange
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.serverStreamingServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetCardInfoMethod(),
      implementation = ::getCardInfo
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetClientBankAccountInfoMethod(),
      implementation = ::getClientBankAccountInfo
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetDepositLimitInfoMethod(),
      implementation = ::getDepositLimitInfo
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetDomainTranslationsMethod(),
      implementation = ::getDomainTranslations
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetExchangeRateMethod(),
      implementation = ::getExchangeRate
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetPaymentMethodsMethod(),
      implementation = ::getPaymentMethods
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetRecurringPaymentMethodsInfoMethod(),
      implementation = ::getRecurringPaymentMethodsInfo
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetTradingAccountsMethod(),
      implementation = ::getTradingAccounts
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getGetWithdrawalMethodsMethod(),
      implementation = ::getWithdrawalMethods
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getIsRecurringPaymentsEnabledMethod(),
      implementation = ::isRecurringPaymentsEnabled
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getProcessAdyenCardPaymentMethod(),
      implementation = ::processAdyenCardPayment
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getProcessCurrencyExchangeMethod(),
      implementation = ::processCurrencyExchange
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getSendTokenMethod(),
      implementation = ::sendToken
    ))
      .addMethod(io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition(
      context = this.context,
      descriptor = pl.pelvonex.ipax.pub.grpc.payments.v1.PaymentsPubServiceGrpc.getTransferFundsMethod(),
      implementation = ::transferFunds
    )).build()
  }
}
