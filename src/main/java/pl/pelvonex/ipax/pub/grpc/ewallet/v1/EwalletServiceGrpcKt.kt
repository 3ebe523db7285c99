package pl.pelvonex.ipax.pub.grpc.ewallet.v1

import com.google.protobuf.Empty
import io.grpc.CallOptions
import io.grpc.CallOptions.DEFAULT
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.Status.UNIMPLEMENTED
import io.grpc.StatusException
import io.grpc.kotlin.AbstractCoroutineServerImpl
import io.grpc.kotlin.AbstractCoroutineStub
import io.grpc.kotlin.ClientCalls.unaryRpc
import io.grpc.kotlin.ServerCalls.unaryServerMethodDefinition
import io.grpc.kotlin.StubFor

/**
 * Holder for Kotlin coroutine-based client and server APIs for EwalletService.
 */
public object EwalletServiceGrpcKt {
  /**
   * A stub for issuing RPCs to an EwalletService service as suspending
   * coroutines.
   */
  @StubFor(EwalletServiceGrpc::class)
  public class EwalletServiceCoroutineStub @JvmOverloads constructor(
    channel: Channel,
    callOptions: CallOptions = DEFAULT,
  ) : AbstractCoroutineStub<EwalletServiceCoroutineStub>(channel, callOptions) {
    /**
     * The inherited withDeadline, withOption and similar calls go through this factory. Each one
     * makes a new stub on the same Channel with the changed CallOptions and leaves the receiver
     * unchanged. It must return this exact type so chained calls still expose the RPC methods
     * below. Ignoring the callOptions argument here would silently drop every deadline and option
     * a caller sets.
     */
    override fun build(channel: Channel, callOptions: CallOptions): EwalletServiceCoroutineStub =
        EwalletServiceCoroutineStub(channel, callOptions)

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
    public suspend fun startOnboarding(request: Empty, headers: Metadata = Metadata()):
        OnboardingStartResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getStartOnboardingMethod(),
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
    public suspend fun getCustomerStatus(request: Empty, headers: Metadata = Metadata()):
        CustomerStatusResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetCustomerStatusMethod(),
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
    public suspend fun getAccounts(request: Empty, headers: Metadata = Metadata()): AccountList =
        unaryRpc(
      channel,
      EwalletServiceGrpc.getGetAccountsMethod(),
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
    public suspend fun getAvailableAccountCurrencies(request: Empty, headers: Metadata = Metadata()):
        AvailableCurrenciesList = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetAvailableAccountCurrenciesMethod(),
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
    public suspend fun createAccount(request: CreateAccountRequest, headers: Metadata = Metadata()):
        CreateAccountResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getCreateAccountMethod(),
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
    public suspend fun getAccountDetails(request: AccountDetailsRequest, headers: Metadata =
        Metadata()): AccountDetailsResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetAccountDetailsMethod(),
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
    public suspend fun getFxAccounts(request: FxAccountsRequest, headers: Metadata = Metadata()):
        FxAccountsResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetFxAccountsMethod(),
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
    public suspend fun getTransferAccounts(request: TransferAccountsRequest, headers: Metadata =
        Metadata()): TransferAccountsResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetTransferAccountsMethod(),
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
    public suspend fun getAccountsBalances(request: Empty, headers: Metadata = Metadata()):
        AccountsBalancesResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetAccountsBalancesMethod(),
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
    public suspend fun getOwnTransferAccounts(request: OwnTransferAccountsRequest, headers: Metadata
        = Metadata()): OwnTransferAccountsResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetOwnTransferAccountsMethod(),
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
    public suspend fun transfer(request: TransferRequest, headers: Metadata = Metadata()):
        TransferResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getTransferMethod(),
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
    public suspend fun fx(request: FxRequest, headers: Metadata = Metadata()): FxResponse =
        unaryRpc(
      channel,
      EwalletServiceGrpc.getFxMethod(),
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
    public suspend fun getFxRate(request: FxRateRequest, headers: Metadata = Metadata()):
        FxRateResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetFxRateMethod(),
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
    public suspend fun calculateFxRate(request: FxRateRequest, headers: Metadata = Metadata()):
        FxRateResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getCalculateFxRateMethod(),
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
    public suspend fun ownTransfer(request: OwnTransferRequest, headers: Metadata = Metadata()):
        OwnTransferResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getOwnTransferMethod(),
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
    public suspend fun validateIban(request: IbanValidationRequest, headers: Metadata = Metadata()):
        IbanValidationResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getValidateIbanMethod(),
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
    public suspend fun getRecentTransactions(
      request: RecentTransactionsRequest,
      headers: Metadata = Metadata()
    ): RecentTransactionsResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetRecentTransactionsMethod(),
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
    public suspend fun getTransactionDetails(
      request: TransactionDetailsRequest,
      headers: Metadata = Metadata()
    ): TransactionDetailsResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetTransactionDetailsMethod(),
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
    public suspend fun getCardDetails(request: Empty, headers: Metadata = Metadata()):
        CardDetailsResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetCardDetailsMethod(),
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
    public suspend fun getCardCreationLimit(request: Empty, headers: Metadata = Metadata()):
        CardCreationLimitResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetCardCreationLimitMethod(),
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
    public suspend fun getCardLimits(request: CardLimitsRequest, headers: Metadata = Metadata()):
        CardLimitsResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetCardLimitsMethod(),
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
    public suspend fun updateCardLimits(request: CardLimitsUpdateRequest, headers: Metadata =
        Metadata()): CardResult = unaryRpc(
      channel,
      EwalletServiceGrpc.getUpdateCardLimitsMethod(),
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
    public suspend fun createCard(request: CreateCardRequest, headers: Metadata = Metadata()):
        CreateCardResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getCreateCardMethod(),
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
    public suspend fun getCardPin(request: CardPinRequest, headers: Metadata = Metadata()):
        CardPinResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetCardPinMethod(),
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
    public suspend fun getCardEpin(request: CardEpinRequest, headers: Metadata = Metadata()):
        CardEpinResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetCardEpinMethod(),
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
    public suspend fun changeCardPin(request: ChangeCardPinRequest, headers: Metadata = Metadata()):
        ChangeCardPinResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getChangeCardPinMethod(),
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
    public suspend fun changeCardEpin(request: ChangeCardEpinRequest, headers: Metadata = Metadata()):
        ChangeCardEpinResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getChangeCardEpinMethod(),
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
    public suspend fun freezeCard(request: FreezeCardRequest, headers: Metadata = Metadata()):
        CardResult = unaryRpc(
      channel,
      EwalletServiceGrpc.getFreezeCardMethod(),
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
    public suspend fun unfreezeCard(request: UnfreezeCardRequest, headers: Metadata = Metadata()):
        CardResult = unaryRpc(
      channel,
      EwalletServiceGrpc.getUnfreezeCardMethod(),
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
    public suspend fun deleteCard(request: DeleteCardRequest, headers: Metadata = Metadata()):
        CardResult = unaryRpc(
      channel,
      EwalletServiceGrpc.getDeleteCardMethod(),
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
    public suspend fun getPlannedMaintenancePeriods(request: Empty, headers: Metadata = Metadata()):
        PlannedMaintenanceList = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetPlannedMaintenancePeriodsMethod(),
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
    public suspend fun getGoogleWalletOpc(request: GoogleWalletOpcRequest, headers: Metadata =
        Metadata()): GoogleWalletOpcResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetGoogleWalletOpcMethod(),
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
    public suspend fun getAppleWalletProvision(request: AppleWalletProvisionRequest, headers:
        Metadata = Metadata()): AppleWalletProvisionResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetAppleWalletProvisionMethod(),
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
    public suspend fun getRequiredConsents(request: RequiredConsentsRequest, headers: Metadata =
        Metadata()): RequiredConsentsResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetRequiredConsentsMethod(),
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
    public suspend fun acceptConsents(request: AcceptConsentsRequest, headers: Metadata = Metadata()):
        AcceptConsentsResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getAcceptConsentsMethod(),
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
    public suspend fun orderPhysicalCard(request: OrderPhysicalCardRequest, headers: Metadata =
        Metadata()): OrderPhysicalCardResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getOrderPhysicalCardMethod(),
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
    public suspend fun activatePhysicalCard(request: ActivatePhysicalCardRequest, headers: Metadata =
        Metadata()): CardResult = unaryRpc(
      channel,
      EwalletServiceGrpc.getActivatePhysicalCardMethod(),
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
    public suspend fun getPhysicalCardOrderMethods(request: Empty, headers: Metadata = Metadata()):
        PhysicalCardOrderMethodsResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetPhysicalCardOrderMethodsMethod(),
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
    public suspend fun getPhysicalCardStatus(request: PhysicalCardStatusRequest, headers: Metadata =
        Metadata()): CardResult = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetPhysicalCardStatusMethod(),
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
    public suspend fun getEwalletAvailability(request: Empty, headers: Metadata = Metadata()):
        Availability = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetEwalletAvailabilityMethod(),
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
    public suspend fun getStarterPackConfiguration(request: Empty, headers: Metadata = Metadata()):
        StarterPackConfigurationResponse = unaryRpc(
      channel,
      EwalletServiceGrpc.getGetStarterPackConfigurationMethod(),
      request,
      callOptions,
      headers
    )
  }

  /**
   * Skeletal implementation of the EwalletService service based on Kotlin
   * coroutines.
   */
  public abstract class EwalletServiceCoroutineImplBase : AbstractCoroutineServerImpl() {
    /**
     * Returns the response to an RPC for EwalletService.StartOnboarding.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the RPC
     * will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun startOnboarding(request: Empty): OnboardingStartResponse =
        throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.StartOnboarding is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetCustomerStatus.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getCustomerStatus(request: Empty): CustomerStatusResponse =
        throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetCustomerStatus is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetAccounts.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getAccounts(request: Empty): AccountList =
        throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetAccounts is unimplemented"))

    /**
     * Returns the response to an RPC for
     * EwalletService.GetAvailableAccountCurrencies.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getAvailableAccountCurrencies(request: Empty): AvailableCurrenciesList =
        throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetAvailableAccountCurrencies is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.CreateAccount.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun createAccount(request: CreateAccountRequest): CreateAccountResponse = throw
        /**
         * A throw expression has type Nothing, so it fits any declared return type. That is how
         * each default body here compiles without building a response. Until a subclass overrides
         * createAccount, every call ends with status UNIMPLEMENTED rather than UNKNOWN, because
         * the thrown exception is a StatusException.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.CreateAccount is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetAccountDetails.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getAccountDetails(request: AccountDetailsRequest):
        AccountDetailsResponse = throw
        /**
         * withDescription returns a new Status and leaves the shared UNIMPLEMENTED constant as it
         * was. Building the message here on every call therefore cannot carry text from one method
         * into another. The description holds the fully qualified RPC name, and the client sees
         * that name in the message of its StatusException.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetAccountDetails is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetFxAccounts.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getFxAccounts(request: FxAccountsRequest): FxAccountsResponse = throw
        /**
         * GetFxAccounts has its own request type. It is not covered by overriding getAccounts or
         * getTransferAccounts, and until overridden it fails with UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetFxAccounts is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetTransferAccounts.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getTransferAccounts(request: TransferAccountsRequest):
        TransferAccountsResponse = throw
        /**
         * GetTransferAccounts and GetOwnTransferAccounts have distinct request and response types.
         * Overriding this one leaves getOwnTransferAccounts still throwing.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetTransferAccounts is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetAccountsBalances.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getAccountsBalances(request: Empty): AccountsBalancesResponse = throw
        /**
         * GetAccountsBalances takes Empty and returns AccountsBalancesResponse, separate from
         * getAccounts, which returns AccountList. Each needs its own override.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetAccountsBalances is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetOwnTransferAccounts.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getOwnTransferAccounts(request: OwnTransferAccountsRequest):
        OwnTransferAccountsResponse = throw
        /**
         * This is separate from getTransferAccounts in both request and response types. Until
         * overridden, clients receive UNIMPLEMENTED naming GetOwnTransferAccounts.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetOwnTransferAccounts is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.Transfer.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun transfer(request: TransferRequest): TransferResponse = throw
        /**
         * Overriding this method does not make ownTransfer answer. Until both are overridden, the other one
         * returns UNIMPLEMENTED to clients.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.Transfer is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.Fx.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun fx(request: FxRequest): FxResponse = throw
        /**
         * Fx returns FxResponse, a different type from the FxRateResponse of getFxRate and
         * calculateFxRate. Code shared among these methods cannot return one type for all three.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.Fx is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetFxRate.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getFxRate(request: FxRateRequest): FxRateResponse = throw
        /**
         * GetFxRate and CalculateFxRate both take FxRateRequest and return FxRateResponse, so
         * their Kotlin signatures cannot tell them apart. Only the method name in this description
         * shows which of the two was called. Overriding one of them leaves the other still
         * throwing UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetFxRate is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.CalculateFxRate.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun calculateFxRate(request: FxRateRequest): FxRateResponse = throw
        /**
         * This has the same request and response types as getFxRate. An override of getFxRate does
         * not cover this method, and a call to it still fails with UNIMPLEMENTED naming
         * CalculateFxRate.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.CalculateFxRate is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.OwnTransfer.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun ownTransfer(request: OwnTransferRequest): OwnTransferResponse = throw
        /**
         * OwnTransfer takes OwnTransferRequest and returns OwnTransferResponse. It has to be
         * overridden on its own, apart from transfer, or it keeps failing.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.OwnTransfer is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.ValidateIban.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun validateIban(request: IbanValidationRequest): IbanValidationResponse =
        throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.ValidateIban is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetRecentTransactions.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getRecentTransactions(request: RecentTransactionsRequest):
        RecentTransactionsResponse = throw
        /**
         * The default body ignores the request entirely. Clients get UNIMPLEMENTED naming
         * GetRecentTransactions no matter what the request holds.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetRecentTransactions is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetTransactionDetails.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getTransactionDetails(request: TransactionDetailsRequest):
        TransactionDetailsResponse = throw
        /**
         * GetTransactionDetails is separate from getRecentTransactions and needs its own override.
         * Until then, the client's StatusException names this method.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetTransactionDetails is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetCardDetails.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getCardDetails(request: Empty): CardDetailsResponse = throw
        /**
         * GetCardDetails takes Empty and returns CardDetailsResponse. No request field narrows
         * the result.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetCardDetails is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetCardCreationLimit.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getCardCreationLimit(request: Empty): CardCreationLimitResponse = throw
        /**
         * The request is Empty. The default body throws before any response is built, so clients
         * get UNIMPLEMENTED naming GetCardCreationLimit.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetCardCreationLimit is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetCardLimits.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getCardLimits(request: CardLimitsRequest): CardLimitsResponse = throw
        /**
         * The read side of card limits, paired with updateCardLimits. Each of the two is
         * overridden independently, and either one left alone still answers UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetCardLimits is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.UpdateCardLimits.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun updateCardLimits(request: CardLimitsUpdateRequest): CardResult = throw
        /**
         * UpdateCardLimits returns CardResult, unlike getCardLimits, which returns
         * CardLimitsResponse. A client that wants the new limits after an update has to issue a second call to
         * getCardLimits.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.UpdateCardLimits is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.CreateCard.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun createCard(request: CreateCardRequest): CreateCardResponse = throw
        /**
         * FreezeCard, UnfreezeCard, DeleteCard, UpdateCardLimits, ActivatePhysicalCard and
         * GetPhysicalCardStatus all return CardResult. A client cannot tell from the response type
         * which operation produced a result. Each still fails separately with its own method name
         * until it is overridden.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.CreateCard is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetCardPin.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getCardPin(request: CardPinRequest): CardPinResponse = throw
        /**
         * GetCardPin and GetCardEpin have distinct request and response types, so an override of
         * one cannot stand in for the other. Until overridden, this fails with UNIMPLEMENTED
         * naming GetCardPin.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetCardPin is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetCardEpin.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getCardEpin(request: CardEpinRequest): CardEpinResponse = throw
        /**
         * This is separate from getCardPin in both request and response types. Without an
         * override, the client's StatusException names GetCardEpin.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetCardEpin is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.ChangeCardPin.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun changeCardPin(request: ChangeCardPinRequest): ChangeCardPinResponse = throw
        /**
         * ChangeCardPin reports a rejected PIN in its failed field. An override that fails by throwing anything other than StatusException reaches
         * the client as UNKNOWN rather than a specific code.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.ChangeCardPin is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.ChangeCardEpin.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun changeCardEpin(request: ChangeCardEpinRequest): ChangeCardEpinResponse = throw
        /**
         * Like changeCardPin, this reports a rejected ePIN in its failed field. This method is separate from changeCardPin and needs its own
         * override.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.ChangeCardEpin is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.FreezeCard.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun freezeCard(request: FreezeCardRequest): CardResult = throw
        /**
         * FreezeCard and UnfreezeCard take different request types but both return CardResult.
         * Overriding one leaves the other throwing UNIMPLEMENTED, so a client could freeze a card
         * through a server that cannot unfreeze it.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.FreezeCard is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.UnfreezeCard.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun unfreezeCard(request: UnfreezeCardRequest): CardResult = throw
        /**
         * This is the counterpart of freezeCard, with its own request type and the shared
         * CardResult response. Without an override, calls end with UNIMPLEMENTED naming
         * UnfreezeCard.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.UnfreezeCard is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.DeleteCard.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun deleteCard(request: DeleteCardRequest): CardResult = throw
        /**
         * DeleteCard returns CardResult like the other card operations. If this method is not
         * overridden, the client gets UNIMPLEMENTED and the exception carries no result value.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.DeleteCard is unimplemented"))

    /**
     * Returns the response to an RPC for
     * EwalletService.GetPlannedMaintenancePeriods.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getPlannedMaintenancePeriods(request: Empty): PlannedMaintenanceList =
        throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetPlannedMaintenancePeriods is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetGoogleWalletOpc.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getGoogleWalletOpc(request: GoogleWalletOpcRequest):
        GoogleWalletOpcResponse = throw
        /**
         * The request has its own type, GoogleWalletOpcRequest. Without an override, this fails
         * with UNIMPLEMENTED regardless of the request contents.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetGoogleWalletOpc is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetAppleWalletProvision.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getAppleWalletProvision(request: AppleWalletProvisionRequest):
        AppleWalletProvisionResponse = throw
        /**
         * This is separate from getGoogleWalletOpc, with different request and response types.
         * Each has to be overridden independently.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetAppleWalletProvision is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetRequiredConsents.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getRequiredConsents(request: RequiredConsentsRequest):
        RequiredConsentsResponse = throw
        /**
         * GetRequiredConsents and AcceptConsents have distinct request and response types.
         * Overriding one leaves the other answering UNIMPLEMENTED.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetRequiredConsents is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.AcceptConsents.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun acceptConsents(request: AcceptConsentsRequest): AcceptConsentsResponse =
        throw StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.AcceptConsents is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.OrderPhysicalCard.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun orderPhysicalCard(request: OrderPhysicalCardRequest):
        OrderPhysicalCardResponse = throw
        /**
         * OrderPhysicalCard returns OrderPhysicalCardResponse rather than CardResult. Code that
         * handles card results generically cannot treat this response the same way.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.OrderPhysicalCard is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.ActivatePhysicalCard.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun activatePhysicalCard(request: ActivatePhysicalCardRequest): CardResult =
        throw
        /**
         * ActivatePhysicalCard returns CardResult, the same type as getPhysicalCardStatus, while
         * orderPhysicalCard returns its own OrderPhysicalCardResponse. The three physical-card
         * methods are overridden independently.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.ActivatePhysicalCard is unimplemented"))

    /**
     * Returns the response to an RPC for
     * EwalletService.GetPhysicalCardOrderMethods.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getPhysicalCardOrderMethods(request: Empty):
        PhysicalCardOrderMethodsResponse = throw
        /**
         * The request type is Empty, so an override gets nothing from the request itself. Any
         * per-caller choice has to come from data reachable outside the request message.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetPhysicalCardOrderMethods is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetPhysicalCardStatus.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getPhysicalCardStatus(request: PhysicalCardStatusRequest): CardResult =
        throw
        /**
         * This returns CardResult like activatePhysicalCard. It is a read, but nothing in the
         * types separates it from the state-changing card methods.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetPhysicalCardStatus is unimplemented"))

    /**
     * Returns the response to an RPC for EwalletService.GetEwalletAvailability.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getEwalletAvailability(request: Empty): Availability = throw
        /**
         * The request is Empty, so the answer cannot depend on request fields. Until overridden,
         * even this availability check fails with UNIMPLEMENTED, and clients see a status instead
         * of an Availability message.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetEwalletAvailability is unimplemented"))

    /**
     * Returns the response to an RPC for
     * EwalletService.GetStarterPackConfiguration.
     *
     * If this method fails with a [StatusException], the RPC will fail with the corresponding
     * [Status].  If this method fails with a [java.util.concurrent.CancellationException], the
     * RPC will fail
     * with status `Status.CANCELLED`.  If this method fails for any other reason, the RPC will
     * fail with `Status.UNKNOWN` with the exception as a cause.
     *
     * @param request The request from the client.
     */
    public open suspend fun getStarterPackConfiguration(request: Empty):
        StarterPackConfigurationResponse = throw
        /**
         * The request is Empty. Without an override, the client receives UNIMPLEMENTED naming
         * GetStarterPackConfiguration and no configuration object.
         */
        StatusException(UNIMPLEMENTED.withDescription("Method pl.pelvonex.ipax.pub.grpc.ewallet.v1.EwalletService.GetStarterPackConfiguration is unimplemented"))

    override fun bindService(): ServerServiceDefinition =
        ServerServiceDefinition.builder(EwalletServiceGrpc.getServiceDescriptor())
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getStartOnboardingMethod(), ::startOnboarding))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetCustomerStatusMethod(), ::getCustomerStatus))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetAccountsMethod(), ::getAccounts))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetAvailableAccountCurrenciesMethod(), ::getAvailableAccountCurrencies))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getCreateAccountMethod(), ::createAccount))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetAccountDetailsMethod(), ::getAccountDetails))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetFxAccountsMethod(), ::getFxAccounts))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetTransferAccountsMethod(), ::getTransferAccounts))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetAccountsBalancesMethod(), ::getAccountsBalances))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetOwnTransferAccountsMethod(), ::getOwnTransferAccounts))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getTransferMethod(), ::transfer))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getFxMethod(), ::fx))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetFxRateMethod(), ::getFxRate))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getCalculateFxRateMethod(), ::calculateFxRate))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getOwnTransferMethod(), ::ownTransfer))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getValidateIbanMethod(), ::validateIban))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetRecentTransactionsMethod(), ::getRecentTransactions))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetTransactionDetailsMethod(), ::getTransactionDetails))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetCardDetailsMethod(), ::getCardDetails))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetCardCreationLimitMethod(), ::getCardCreationLimit))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetCardLimitsMethod(), ::getCardLimits))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getUpdateCardLimitsMethod(), ::updateCardLimits))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getCreateCardMethod(), ::createCard))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetCardPinMethod(), ::getCardPin))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetCardEpinMethod(), ::getCardEpin))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getChangeCardPinMethod(), ::changeCardPin))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getChangeCardEpinMethod(), ::changeCardEpin))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getFreezeCardMethod(), ::freezeCard))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getUnfreezeCardMethod(), ::unfreezeCard))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getDeleteCardMethod(), ::deleteCard))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetPlannedMaintenancePeriodsMethod(), ::getPlannedMaintenancePeriods))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetGoogleWalletOpcMethod(), ::getGoogleWalletOpc))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetAppleWalletProvisionMethod(), ::getAppleWalletProvision))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetRequiredConsentsMethod(), ::getRequiredConsents))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getAcceptConsentsMethod(), ::acceptConsents))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getOrderPhysicalCardMethod(), ::orderPhysicalCard))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getActivatePhysicalCardMethod(), ::activatePhysicalCard))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetPhysicalCardOrderMethodsMethod(), ::getPhysicalCardOrderMethods))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetPhysicalCardStatusMethod(), ::getPhysicalCardStatus))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetEwalletAvailabilityMethod(), ::getEwalletAvailability))
      .addMethod(unaryServerMethodDefinition(context, EwalletServiceGrpc.getGetStarterPackConfigurationMethod(), ::getStarterPackConfiguration))
      .build()
  }
}
