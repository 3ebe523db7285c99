package com.pelvonex.backend.xapi.xapi5.client

import com.google.protobuf.ByteString
import com.jakewharton.rxrelay3.PublishRelay
import com.neovisionaries.ws.client.WebSocketFactory
import com.pelvonex.backend.xapi.ext.performance.http.traceCompletable
import com.pelvonex.backend.xapi.ext.performance.http.traceSingle
import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase
import com.pelvonex.backend.xapi.maintenance.IMaintenanceInterceptor
import com.pelvonex.backend.xapi.xapi5.client.logger.IXAPI5ClientLogger
import com.pelvonex.backend.xapi.xapi5.node.ServerEnv
import com.pelvonex.backend.xapi.xapi5.protocol.ClientInfoResponse
import com.pelvonex.backend.xapi.xapi5.protocol.CrmDataRetryHelper
import com.pelvonex.backend.xapi.xapi5.protocol.Mt4Account
import com.pelvonex.backend.xapi.xapi5.protocol.Symbol
import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.backend.xapi.xapi5.protocol.XLogin
import com.pelvonex.backend.xapi.xapi5.protocol.request.AddPriceAlertSubscriptionRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.CalculateProfitRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.CashOperationsRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.CashOperationsSummaryRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.ClientInfo
import com.pelvonex.backend.xapi.xapi5.protocol.request.ClosedPositionSummaryRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.ClosedPositionsRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import com.pelvonex.backend.xapi.xapi5.protocol.request.FiltersByDateRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetCommissionRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetInstrumentInfoRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetLastPriceAlertsRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetLeverageForInstrumentRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetMarginRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetNCandlesToDateRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetNominalValueRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetSwapRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetVolumeRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.LedgerFiltersRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.OrderRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.RemovePriceAlertSubscriptionRequest
import com.pelvonex.backend.xapi.xapi5.protocol.response.OrderResponse
import com.pelvonex.backend.xapi.xapi5.request.ProtoRequest
import com.pelvonex.backend.xapi.xapi5.request.factory.IRequestFactory
import com.pelvonex.backend.xapi.xapi5.request.factory.RequestFactory
import com.pelvonex.backend.xapi.xapi5.request.repository.IRequestRepository
import com.pelvonex.backend.xapi.xapi5.request.repository.RequestRepository
import com.pelvonex.backend.xapi.xapi5.response.ProtoResponse
import com.pelvonex.backend.xapi.xapi5.response.ResponseStatus
import com.pelvonex.backend.xapi.xapi5.state.IXAPI5StateHolder
import com.pelvonex.backend.xapi.xapi5.websocket.IWebSocketConnection
import com.pelvonex.backend.xapi.xapi5.websocket.WebSocketConnection
import com.pelvonex.backend.xapi.xapi5.websocket.WebSocketConnectionWithMaintenance
import com.pelvonex.backend.xapi.xapi5.websocket.WebSocketListenerDelegate
import com.pelvonex.monitoring.complain.interceptors.id.IRequestIdGenerator
import com.pelvonex.monitoring.complain.logs.timeHandlers.INetworkCommunicationTimeHandler
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.CompositeDisposableWithLeakDetector
import com.pelvonex.utils.Optional
import com.pelvonex.utils.addTo
import com.pelvonex.utils.buildConfig.IIsRelease
import com.pelvonex.utils.extensions.retrySingle
import com.pelvonex.utils.extensions.subscribeOnIo
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.network.useragent.IUserAgentDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * Sends protobuf requests over one websocket. Each request registers a response callback in
 * requestRepository, and an incoming non-push response completes the callback it matches, which is
 * then removed. Push messages are handled separately from request responses.
 */
open class XAPI5Client(
    private val xapi5Url: String,
    private val webSocket: IWebSocketConnection,
    private val requestRepository: IRequestRepository,
    private val requestFactory: IRequestFactory,
    private val networkState: INetworkConnectionStateDataProvider,
    private val stateHolder: IXAPI5StateHolder,
    private val responseTimeHandler: INetworkCommunicationTimeHandler,
    private val xapi5Logger: IXAPI5ClientLogger,
    private val logger: ILogger,
    private val isRelease: IIsRelease,
    schedulersFacade: ISchedulersFacade
) : IXAPI5Client {

    /*
    Incoming messages are processed on a dedicated single thread
    */
    private val scheduler =
        Schedulers.from(Executors.newSingleThreadExecutor { Thread(it, "XapiClientThread") })

    /**
     * Holds the two response subscriptions started in init. disconnect clears it before cancelling
     * pending callbacks.
     */
    private val disposables = CompositeDisposableWithLeakDetector(
        "XAPI5Client",
        logger = logger
    )

    /**
     * Only a hidden view is exposed through observeNewsUpdates. A PublishRelay does not replay, so
     * subscribers see only items emitted after they subscribe.
     */
    private val pushRelay: PublishRelay<Any> = PublishRelay.create()

    /**
     * Receives Unit for every OK or PUSH response, never for an ERROR response.
     */
    private val connectedRelay: PublishRelay<Any> = PublishRelay.create()

    companion object {}

    init {
        // share() lets one websocket subscription feed both branches below. Both branches are
        // subscribed during construction.
        val sharedMessages = webSocket.observeMessages()
            .c1(scheduler)
            .T0(ResponseParser.instance)
            .s1()
            .share()

        // A failing Completable from handleResponseByStatus ends this whole flatMapCompletable
        // chain, not just the one response. Later push messages are then no longer handled by this
        // branch.
        sharedMessages.q0 { response ->
            hasPushFields(response)
        }.toFlowable(BackpressureStrategy.LATEST).flatMapCompletable { response ->
            handleResponseByStatus(response)
        }.subscribeOnIo(schedulersFacade, logger, { error ->
            logger.e(error)
        }).addTo(disposables)

        // The predicate here is the negation of the one above, so every message goes to exactly
        // one of the two branches. BUFFER keeps every queued response, so no request callback is
        // skipped because of backpressure.
        sharedMessages.q0 { response ->
            isNonPushResponse(response)
        }.toFlowable(BackpressureStrategy.BUFFER).flatMapCompletable { response ->
            handleResponseByStatus(response)
        }.subscribeOnIo(schedulersFacade, logger, { error ->
            logger.e(error)
        }).addTo(disposables)
    }

    /**
     * Wires the default collaborators: a websocket wrapped with maintenance handling, a fresh
     * request repository and a request factory using requestIdGenerator. analytics becomes the
     * client logger.
     */
    constructor(
        url: String,
        maintenanceInterceptor: IMaintenanceInterceptor,
        networkState: INetworkConnectionStateDataProvider,
        stateHolder: IXAPI5StateHolder,
        schedulersFacade: ISchedulersFacade,
        delegate: WebSocketListenerDelegate,
        responseTimeHandler: INetworkCommunicationTimeHandler,
        analytics: IXAPI5ClientLogger,
        logger: ILogger,
        userAgentDataProvider: IUserAgentDataProvider,
        requestIdGenerator: IRequestIdGenerator,
        isRelease: IIsRelease,
        isErrorMaintenanceModeUseCase: IIsErrorMaintenanceModeUseCase
    ) : this(
        url,
        WebSocketConnectionWithMaintenance(
            WebSocketConnection(
                url,
                delegate,
                logger = logger,
                userAgentDataProvider = userAgentDataProvider,
                webSocketFactory = WebSocketFactory()
            ),
            maintenanceInterceptor,
            isErrorMaintenanceModeUseCase
        ),
        RequestRepository(),
        RequestFactory(requestIdGenerator),
        networkState,
        stateHolder,
        responseTimeHandler,
        analytics,
        logger,
        isRelease,
        schedulersFacade
    )

    override fun onDisconnect(): Observable<ConnectionError?> {
        return webSocket.onDisconnect()
    }

    override fun isConnected(): Single<Boolean> {
        return webSocket.isConnected()
    }

    /**
     * Pending requests are cancelled before the socket is released. Their Singles therefore end
     * with RequestCancelledException instead of waiting for responses that will no longer be
     * dispatched once the disposables are cleared.
     */
    override fun disconnect(): Completable =
        Completable.fromAction { disposables.clear() }.andThen(ping()).andThen(webSocket.release())

    override fun connect(): Completable {
        xapi5Logger.connecting()

        return webSocket.connect()
            .traceCompletable(xapi5Url, "connect", logger = logger, isRelease = isRelease)
            .u {
                xapi5Logger.connected(true, xapi5Url)
            }.doOnError {
                // Only the cause's message is logged, which is null when the failure has no cause.
                xapi5Logger.connected(false, xapi5Url, it.cause?.message)
            }
    }

    /**
     * Login does not wait for an account. onLoggedIn is recorded before the result is read. An
     * empty responseList makes first() throw, which fails the Single.
     */
    override fun switchServer(tgt: String, currentEnv: ServerEnv): Single<XLogin> {
        val request = requestFactory.loginWithTgt(tgt)

        // Only a mask and the environment are logged, so the ticket never reaches the request log.
        return request
            .apply { logRequest("tgt: *** currentEnv: $currentEnv") }
            .sendWhenConnected()
            .map {
                stateHolder.onLoggedIn()

                XLogin.from(
                    it.value.responseList.first().xloginresult,
                    tgt,
                    currentEnv
                )
            }.attachResponseLogging(request.id)
            .traceSingle(xapi5Url, "loginWithTgt", logger = logger, isRelease = isRelease)
    }

    /**
     * Only success or failure matters here, because the response body is discarded.
     */
    open fun subscribeElement(
        element: Element,
        keys: List<String>,
        fields: List<String>
    ): Completable {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.subscribeElement(
                    element,
                    keys,
                    fields,
                    account
                ).apply { logRequest() }.let {
                    it.sendWhenConnected()
                        .attachResponseLogging(it.id)
                }
            }.ignoreElement()
    }

    /**
     * Each getter follows the same pattern. It waits for an account, builds the request for that
     * account, logs it, sends it once the network is up, maps the response, and logs the result
     * under the request id.
     */
    override fun getProfitData(keys: List<String>, fields: List<Int>): Single<List<ClosePrice>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.CLOSE_PRICE,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(ToClosePrices())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getPriceData(
        keys: List<String>,
        fields: List<Int>
    ): Single<List<MarketSentiment>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.MARKET_SENTIMENT,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(ToMarketSentimentList())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getTradingStatus(): Single<List<PriceAlertSubscription>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getPriceAlertsSubscriptions(account).apply { logRequest() }.let { r ->
                    r.sendWhenConnected()
                        .map(ToPriceAlertSubscriptionList())
                        .attachResponseLogging(r.id)
                }
            }
    }

    override fun getNewsData(
        keys: List<Long>,
        fields: List<NewsFields>
    ): Single<List<GroupSettings>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.GROUP_SETTINGS,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(ToGroupSettings())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getRecordData(
        keys: List<Long>,
        fields: List<NewsFields>
    ): Single<List<News>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.NEWS,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    // Each retry resubscribes the mapped send, so the same request object, with
                    // the same id, is serialised once and written again. The trace wraps all
                    // attempts together.
                    it.sendWhenConnected()
                        .map(ToNewsList())
                        .retrySingle(
                            10,
                            delay = 1L,
                            capTimeout = 10L,
                            waitUntil = RetryNews()
                        )
                        .traceSingle(xapi5Url, "getElement/news", logger = logger, isRelease = isRelease)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * CrmDataRetryHelper wraps the whole chain, including the wait for an account, so a retry also
     * looks up the account again.
     */
    override fun getSettingsData(fields: List<CrmDataFields>): Single<List<CrmData>> {
        val retrySingle = getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.CRM_DATA,
                    emptyList(),
                    fields,
                    account
                ).apply { logRequest(fields) }.let {
                    it.sendWhenConnected()
                        .map(ToCrmData(account))
                        .traceSingle(xapi5Url, "getElement/crmData", logger = logger, isRelease = isRelease)
                        .attachResponseLogging(it.id)
                }
            }

        return CrmDataRetryHelper.withRetry(retrySingle, logger)
    }

    override fun getVersionData(
        keys: List<Long>,
        fields: List<TopMoversFields>
    ): Single<List<TopMovers>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.TOP_MOVERS,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(ToTopMoversList())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getStatusData(
        keys: List<Long>,
        fields: List<TopMarketSentimentFields>
    ): Single<List<TopMarketSentiment>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.TOP_MARKET_SENTIMENT,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(ToTopMarketSentimentList())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getBalanceData(
        keys: List<String>,
        fields: List<Mt4AccountFields>
    ): Single<Mt4Account> {
        // An empty fields list is replaced by Mt4Account.defaultFields() in the request. The log
        // still shows the caller's original, possibly empty, list.
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.MT4_ACCOUNT,
                    keys,
                    if (fields.isEmpty()) Mt4Account.defaultFields() else fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(ToMt4Account())
                        .attachResponseLogging(it.id)
                }
            }
            .traceSingle(xapi5Url, "getElement/mt4account", logger = logger, isRelease = isRelease)
    }

    override fun getPositionData(
        positionIDList: List<Long>,
        fields: List<TradeProfitFields>
    ): Single<List<TradeProfit>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.TRADE_PROFIT,
                    positionIDList.map {
                        it.toString()
                    },
                    emptyList(),
                    account
                ).apply { logRequest("positionIDList: $positionIDList fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(MapTradeProfits())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getLleverageData(
        keys: List<String?>,
        fields: List<SymbolFields>
    ): Single<List<Symbol>> {
        // An empty fields list falls back to Symbol.defaultFields(). Keys may contain nulls and
        // are passed on as given.
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.SYMBOL,
                    keys,
                    if (fields.isEmpty()) Symbol.defaultFields() else fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(ToSymbols())
                        .attachResponseLogging(it.id)
                }
            }
            .traceSingle(xapi5Url, "getElement/symbol", logger = logger, isRelease = isRelease)
    }

    override fun getZoneData(keys: List<Long>, fields: List<ZoneFields>): Single<List<Zone>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.TRADE,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(ToZones())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getTickData(keys: List<String>, fields: List<Int>): Single<List<TicksData>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.TICK,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(ToTicks())
                        .attachResponseLogging(it.id)
                }
            }
            .traceSingle(xapi5Url, "getElement/getTicks", logger = logger, isRelease = isRelease)
    }

    override fun getUserData(keys: List<Long>, fields: List<SymbolGroupFields>): Single<List<SymbolGroup>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.SYMBOL_GROUP,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(ToSymbolGroups())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getConfigData(fields: List<TotalBalanceFields>): Single<TotalBalance> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.TOTAL_BALANCE,
                    emptyList(),
                    emptyList(),
                    account
                ).apply { logRequest(fields) }.let {
                    it.sendWhenConnected()
                        .map(MapTotalBalance())
                        .attachResponseLogging(it.id)
                }
            }
            .traceSingle(xapi5Url, "getElement/totalBalance", logger = logger, isRelease = isRelease)
    }

    override fun getAccountData(fields: List<AccountConfigurationFields>): Single<AccountConfiguration> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.ACCOUNT_CONFIGURATION,
                    emptyList(),
                    fields,
                    account
                ).apply { logRequest(fields) }.let {
                    it.sendWhenConnected()
                        .map(ToAccountConfiguration(this@XAPI5Client))
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getSymbolData(keys: List<String>, fields: List<StepRuleFields>): Single<List<StepRuleRecord>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.STEP_RULE,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(MapStepRules())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getServerInfo(): Single<List<UserData>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.USER_DATA,
                    emptyList(),
                    emptyList(),
                    account
                ).apply { logRequest() }.let {
                    it.sendWhenConnected()
                        .map(MapUserData())
                        .traceSingle(xapi5Url, "getElement/userData", logger = logger, isRelease = isRelease)
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getInstrumentByName(instrumentName: String): Single<List<RolloverData>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getGetClosestFutureRollover(
                    instrumentName,
                    account
                ).apply { logRequest(instrumentName) }.let {
                    it.sendWhenConnected()
                        .map(ToClosestFutureRollover())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getInstrumentById(instrumentId: String): Single<List<CorporateActionOutputRecord>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.CORPORATE_ACTION,
                    listOf(instrumentId),
                    emptyList(),
                    account
                ).apply { logRequest(instrumentId) }.let {
                    it.sendWhenConnected()
                        .map(ToCorporateActionList())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getLastPriceAlerts2(request: GetLastPriceAlertsRequest): Single<List<PriceAlert>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getLastPriceAlerts(
                    request,
                    account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(ToPriceAlertList())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getSymbols(): Single<List<StocksSummary>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getCashStocksPositionSummary(
                    account
                ).apply { logRequest() }.let {
                    it.sendWhenConnected()
                        .map(ToStocksSummary())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getSymbolByCode(code: String): Single<MarketIdentifier> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.findMarketIdentifierCodeDescriptionByMarketCode(
                    code,
                    account
                ).apply { logRequest("code: $code") }.let {
                    it.sendWhenConnected()
                        .map(ToMarketIdentifier())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getInstrumentsByNames(instrumentsNames: List<String?>): Single<List<TradeHour>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getTradeHours(
                    instrumentsNames,
                    account
                ).apply { logRequest(instrumentsNames) }.let {
                    it.sendWhenConnected()
                        .map(MapTradeHours())
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * Order requests use sendAndLogErrors directly and do not wait on networkState.awaitConnection
     * the way the getters do. The order is logged before an account is available, so it is logged
     * even if no send ever happens.
     */
    override fun validateOrder(request: OrderRequest): Single<OrderResponse> {
        xapi5Logger.logOrderRequest(request)

        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.addOrder(request, account).apply {
                    logRequest(request)
                }.let {
                    it.sendAndLogErrors()
                        .map(ToAddOrderResponse())
                        .attachResponseLogging(it.id)
                        .traceSingle(xapi5Url, "addOrder", logger = logger, isRelease = isRelease)
                }
            }
            .s {
                xapi5Logger.logOrderResponse(it)
            }.doOnError {
                xapi5Logger.logOrderError(it.message, request.order)
            }
    }

    override fun checkOrder(request: OrderRequest): Single<OrderResponse> {
        xapi5Logger.logOrderModified(request)

        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.closeOrder(request, account).apply {
                    logRequest(request)
                }.let {
                    it.sendAndLogErrors()
                        .map(ToCloseOrderResponse())
                        .attachResponseLogging(it.id)
                        .traceSingle(xapi5Url, "closeOrder", logger = logger, isRelease = isRelease)
                }
            }
            .s {
                xapi5Logger.logOrderResponse(it)
            }.doOnError {
                xapi5Logger.logOrderError(it.message, request.order)
            }
    }

    override fun submitOrderWithComment(request: OrderRequest, comment: String): Single<OrderResponse> {
        xapi5Logger.logOrderWithComment(request, comment)

        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.modifyOrder(request, account).apply {
                    logRequest(request)
                }.let {
                    it.sendAndLogErrors()
                        .map(ToModifyOrderResponse())
                        .attachResponseLogging(it.id)
                        .traceSingle(xapi5Url, "modifyOrder", logger = logger, isRelease = isRelease)
                }
            }
            .s {
                xapi5Logger.logOrderResponse(it)
            }.doOnError {
                xapi5Logger.logOrderError(it.message, request.order)
            }
    }

    override fun submitOrder(request: OrderRequest): Single<OrderResponse> {
        xapi5Logger.logOrder(request)

        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.deleteOrder(request, account).apply {
                    logRequest(request)
                }.let {
                    it.sendAndLogErrors()
                        .map(ToDeleteOrderResponse())
                        .attachResponseLogging(it.id)
                        .traceSingle(xapi5Url, "deleteOrder", logger = logger, isRelease = isRelease)
                }
            }
            .s {
                xapi5Logger.logOrderResponse(it)
            }.doOnError {
                xapi5Logger.logOrderError(it.message, request.order)
            }
    }

    override fun getCashOperations2(request: CashOperationsRequest): Single<List<CashOperation>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getCashOperations(
                    request,
                    account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(ToCashOperations())
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * resetSession runs when the Completable is subscribed, before the socket disconnect finishes.
     * Session state is therefore cleared even if the disconnect fails.
     */
    override fun logout(): Completable {
        xapi5Logger.disconnecting()

        return webSocket.disconnect()
            .doOnSubscribe {
                stateHolder.resetSession()
            }
            .traceCompletable(xapi5Url, "disconnect", logger = logger, isRelease = isRelease)
            .u {
                xapi5Logger.disconnected(true, xapi5Url)
            }.doOnError {
                xapi5Logger.disconnected(false, xapi5Url, it.cause?.message)
            }
    }

    /**
     * Takes every pending callback out of the repository and completes each one with
     * RequestCancelledException. With no pending requests it does nothing. It runs on the
     * subscribing thread, not on XapiClientThread.
     */
    override fun ping(): Completable = Completable.fromAction { requestRepository.removeAll().forEach { it(ProtoResponse.error(XError.RequestCancelledException())) } }

    /**
     * Passing null clears the stored account. logCancel is called only for a non-null account.
     */
    override fun setAccount(account: XAccount?) {
        stateHolder.updateAccount(Optional.ofNullable(account))

        if (account != null) {
            xapi5Logger.logCancel(account.accountId)
        }
    }

    override fun getHistoryByDate(request: FiltersByDateRequest): Single<List<HistorySymbols?>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getOrderHistorySymbols(
                    request,
                    account = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(ToHistorySymbols())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun calculateProfit2(request: CalculateProfitRequest): Single<Double> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.calculateProfit(
                    request,
                    account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(ExtractProfit())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getNominalValue2(request: GetNominalValueRequest): Single<NominalValueOutputRecord> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getNominalValue(
                    request,
                    account = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(ToNominalValue())
                        .traceSingle(xapi5Url, "getNominalValue", logger = logger, isRelease = isRelease)
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getVolume2(request: GetVolumeRequest): Single<VolumeOutputRecord> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getVolume(
                    request,
                    account = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(MapVolume())
                        .traceSingle(xapi5Url, "getVolume", logger = logger, isRelease = isRelease)
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getSwap2(request: GetSwapRequest): Single<SwapInputRecord> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getSwap(
                    request,
                    account = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(ExtractSwap())
                        .traceSingle(xapi5Url, "getSwap", logger = logger, isRelease = isRelease)
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getCommission2(request: GetCommissionRequest): Single<CommissionOutputRecord> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getCommission(
                    request,
                    account = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(ToCommission())
                        .traceSingle(xapi5Url, "getCommission", logger = logger, isRelease = isRelease)
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getMargin2(request: GetMarginRequest): Single<MarginData> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getMargin(
                    request,
                    account = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(ToMargin())
                        .traceSingle(xapi5Url, "getMargin", logger = logger, isRelease = isRelease)
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getLeverageForInstrument(request: GetLeverageForInstrumentRequest): Single<LeverageLevel> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getLeverage(
                    request,
                    account = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(ToLeverage())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getNCandlesToDate2(request: GetNCandlesToDateRequest): Single<List<Candle>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getNCandlesToDate(
                    request,
                    account = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(ToCandleList(request))
                        .attachResponseLogging(it.id)
                }
            }
            .traceSingle(xapi5Url, "getNCandlesToDate", logger = logger, isRelease = isRelease)
    }

    override fun getInstrumentDetails(instrumentName: String): Single<List<RolloverRecord>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getRolloversForChart(
                    instrumentName,
                    account = account
                ).apply { logRequest(instrumentName) }.let {
                    it.sendWhenConnected()
                        .map(ToRolloverList())
                        .attachResponseLogging(it.id)
                }
            }
            .traceSingle(xapi5Url, "getRolloversForChart", logger = logger, isRelease = isRelease)
    }

    override fun getInstrumentSpecs(instrumentName: String): Single<List<InstrumentInfoRolloverInputRecord>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getRolloversForInstrumentInfo(
                    instrumentName,
                    account = account
                ).apply { logRequest(instrumentName) }.let {
                    it.sendWhenConnected()
                        .map(ToInstrumentInfoRolloverList())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getInstrumentInfo2(request: GetInstrumentInfoRequest): Single<InstrumentInfoOutputRecord> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getInstrumentInfo(
                    request,
                    account = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(ToInstrumentInfo())
                        .attachResponseLogging(it.id)
                }
            }
            .traceSingle(xapi5Url, "getInstrumentInfo", logger = logger, isRelease = isRelease)
    }

    override fun getCashOperationsSummary2(request: CashOperationsSummaryRequest): Single<CashOperationsSummary> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getCashOperationsSummary(
                    request,
                    account = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(ToCashOperationsSummary())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getLedger(request: LedgerFiltersRequest): Single<LedgerFilter> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getLedgerFiltersForLedgerHistoryByDate(
                    request,
                    account = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(ToLedgerFilter())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getClosedPositionSummary2(request: ClosedPositionSummaryRequest): Single<ClosedPositionSummaryOutputRecord> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getClosedPositionSummary(
                    request,
                    account = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(ToClosedPositionSummary())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getClosedPositions2(request: ClosedPositionsRequest): Single<List<ClosedPositionOutputRecord>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getClosedPositions(
                    request,
                    account = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(MapClosedPositions())
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun observeNewsUpdates(): Observable<Any> {
        return pushRelay.hide()
    }

    /**
     * Unlike the account-scoped calls, this one does not wait for an account. onErrorComplete
     * swallows every failure, including an empty ClientInfo list, so the Completable always
     * completes. Failures are still logged by attachResponseLogging first, and the trace placed
     * after onErrorComplete sees only success.
     */
    override fun registerClientInfo(clientInfo: ClientInfo): Completable {
        val protoRequest = requestFactory.registerClientInfo(clientInfo).apply {
            logRequest(clientInfo)
        }

        return protoRequest.sendWhenConnected()
            .map { response ->
                val clientInfoResponse = response.extractClientInfos().map {
                    ClientInfoResponse.from(it)
                }
                // Only the first returned ClientInfo is logged as the session info.
                val requestClientInfo = clientInfoResponse.firstOrNull()
                if (requestClientInfo != null) {
                    xapi5Logger.logSessionInfo(requestClientInfo.hostName, requestClientInfo.clientSessionId)
                } else {
                    throw NoSuchElementException("No ClientInfo")
                }
            }
            .attachResponseLogging(protoRequest.id)
            .ignoreElement()
            .onErrorComplete()
            .traceCompletable(xapi5Url, "registerClientInfo", logger = logger, isRelease = isRelease)
    }

    override fun addPriceAlertSubscription2(request: AddPriceAlertSubscriptionRequest): Completable {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.addPriceAlertSubscription(
                    request,
                    account = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .attachResponseLogging(it.id)
                }
            }
            .ignoreElement()

    }

    override fun removePriceAlertSubscription2(request: RemovePriceAlertSubscriptionRequest): Completable {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.removePriceAlertSubscription(
                    request,
                    account = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .attachResponseLogging(it.id)
                }
            }
            .ignoreElement()
    }

    /**
     * This reads only the current login state and does not wait for one. When the client is not
     * logged in, it fails at once with RequestCancelledException, where subscribeElement would
     * wait for an account.
     */
    open fun unsubscribeElement(element: Element, keys: List<String>, fields: List<String>): Completable {
        return isLoggedStream()
            .flatMapCompletable { isLoggedIn ->
                if (isLoggedIn) {
                    getCurrentAccountSingle()
                        .flatMap(UnsubscribeAccount(this, element, keys, fields))
                        .ignoreElement()
                } else {
                    Completable.error(XError.RequestCancelledException())
                }
            }
    }

    /*
      PRIVATE
    */

    private fun isLoggedStream(): Single<Boolean> =
        stateHolder.observeAccount().firstOrError().map(IsLoggedIn())

    /**
     * Every failure of this request is logged through logFailure with its id and type. That covers
     * a failed write, a mapped server error and a throwing callback. Single.create registers a
     * fresh callback on each subscription.
     */
    private fun ProtoRequest.sendAndLogErrors(): Single<ProtoResponse> {
        val request = this
        return writeRequestBytes()
            .andThen(Single.create<ProtoResponse> { emitter ->
                registerCallbackAndHandleError(request, emitter) { response ->
                    logResponseTime(response, request)
                    // Response time is recorded before success is emitted, so it does not include
                    // time spent in downstream mapping.
                    emitter.onSuccess(response)
                }
            })
            .doOnError { error -> xapi5Logger.logFailure(request.id, request.requestType, error.toString()) }
    }

    /**
     * sendAndLogErrors() is evaluated as soon as this chain is built, so the request is serialised
     * at once. Subscribing to the write and registering the callback still wait until
     * awaitConnection completes.
     */
    private fun ProtoRequest.sendWhenConnected(): Single<ProtoResponse> {
        return networkState.awaitConnection()
            .andThen(sendAndLogErrors())
    }

    /**
     * A server error whose mapped message contains "Not logged" resets the session before the
     * caller sees the error. The check looks at the exception's message, not its type.
     */
    private fun registerCallbackAndHandleError(
        request: ProtoRequest,
        emitter: SingleEmitter<ProtoResponse>,
        onResponse: (ProtoResponse) -> Unit
    ) {
        requestRepository.registerResponseCallback(request) { response: ProtoResponse ->
            val error = mapResponseError(request, response)
            if (error != null) {
                if (isNotLoggedError(error)) {
                    stateHolder.resetSession()
                }
                emitter.a(error)
            } else {
                // If onResponse throws, for example a mapper failing on an unexpected payload, the
                // error goes to this request's emitter. It does not escape into the shared
                // response-dispatch chain.
                invokeCallbackSafely(onResponse, response, emitter)
            }
        }
    }

    // Translates an ERROR response into the matching XError, null for any other status
    private fun mapResponseError(request: ProtoRequest, response: ProtoResponse): Exception? {
        // Branches are checked in order and the first match wins. A message containing both "Not
        // logged" and "COMMAND_FAILED" becomes NotLogged. "NO_ACCOUNT_OTHER_EXISTS" becomes
        // WrongPlatformException, even though it also starts with "NO_ACCOUNT". The EX014 and
        // EX029 checks are case-sensitive, and NO_ACCOUNT matches only when it is the whole
        // message, with the same case.
        if (response.status != ResponseStatus.ERROR) {
            return null
        }
        val localThrowable = response.responseError?.localThrowable
        // An XError attached locally keeps its own type and skips the text matching below. For
        // example, the RequestCancelledException that ping() hands out stays a
        // RequestCancelledException if ProtoResponse.error carries it this way.
        if (localThrowable is XError) {
            return localThrowable as Exception
        }
        // Missing error fields fall back to an empty string. A response with no message at all
        // therefore falls through to InvalidResponseException, and a missing id shows up empty in
        // the UnknownException text.
        val protoErrorMessage = response.responseError?.protoErrorMessage ?: ""
        val protoErrorId = response.responseError?.protoErrorId ?: ""
        return when {
            protoErrorMessage.contains("WRONG_PLATFORM", ignoreCase = true) ||
                protoErrorMessage.contains("NO_ACCOUNT_OTHER_EXISTS", ignoreCase = true) ->
                XError.WrongPlatformException()
            protoErrorMessage.contains("Not logged", ignoreCase = true) -> XError.NotLogged()
            protoErrorMessage.contains("COMMAND_FAILED", ignoreCase = true) ->
                XError.CommandFailedException(request.requestType)
            protoErrorMessage.contains("EX014") || protoErrorMessage.contains("EX029") ->
                XError.NoTGTException.Disconnected("TGT Expired")
            protoErrorMessage.contentEquals("NO_ACCOUNT") -> XError.NoAccountsException()
            protoErrorMessage.isEmpty() -> XError.InvalidResponseException("No error protoErrorMessage")
            else -> XError.UnknownException(
                "${request.request} => (protoErrorId: $protoErrorId) $protoErrorMessage"
            )
        }
    }

    private fun logResponseTime(response: ProtoResponse, request: ProtoRequest) {
        responseTimeHandler.onReceiveResponse(request.id, request.requestType, response.status.name)
    }

    /**
     * The account state is read once per push through firstOrError, unlike
     * getCurrentAccountSingle, which is used for outgoing requests.
     */
    private fun handlePushData(response: ProtoResponse): Completable {
        return stateHolder.observeAccount()
            .firstOrError()
            .map(GetOptional())
            .flatMapCompletable(DispatchPushEvents(response, this@XAPI5Client))
    }

    /**
     * A request that cannot be serialised fails here without anything being written. onSendRequest
     * is recorded only after the socket send completes, so the measured response time starts from
     * that point.
     */
    private fun ProtoRequest.writeRequestBytes(): Completable {
        val byteString: ByteString? = this.request.toByteString()
        return if (byteString == null) {
            Completable.error(RuntimeException("Cannot convert request toByteString"))
        } else {
            webSocket.send(byteString.toByteArray())
                .u { responseTimeHandler.onSendRequest(this.id, this.requestType) }
        }
    }

    /**
     * Only OK and PUSH responses signal connectedRelay before they are dispatched, and ERROR
     * responses do not. The when covers every ResponseStatus, so a new status needs its own branch
     * here.
     */
    private fun handleResponseByStatus(response: ProtoResponse): Completable {
        return when (response.status) {
            ResponseStatus.PUSH -> {
                emitConnectedCompletable().andThen(handlePushData(response))
            }
            ResponseStatus.OK -> {
                emitConnectedCompletable().andThen(invokeResponseCallback(response))
            }
            ResponseStatus.ERROR -> {
                invokeResponseCallback(response)
            }
        }
    }

    private fun isNonPushResponse(response: ProtoResponse): Boolean {
        return !hasPushFields(response)
    }

    /**
     * Removing the callback before invoking it means each callback runs at most once. A response
     * whose callback is already gone, for example after ping() cleared the repository, gets null
     * here and is dropped without any error.
     */
    private fun invokeResponseCallback(response: ProtoResponse): Completable = Completable.fromCallable {
        requestRepository.removeResponseCallback(response)?.invoke(response)
    }

    private fun hasPushFields(response: ProtoResponse): Boolean {
        return response.extractEventObjects().any {
            it.hasXcfdtick() || it.hasXtradeprofit() || it.hasXtotalbalance() || it.hasXmarketsentiment()
        }
    }

    /**
     * Every account-scoped request is built inside flatMap on this Single. Nothing is serialised
     * or sent until it emits an account.
     */
    private fun getCurrentAccountSingle(): Single<XAccount> {
        return stateHolder.observeAccount()
            .q0(HasAccount())
            .T0(ToAccount())
            .firstOrError()
    }

    /**
     * Called without an argument, it logs an empty string as the payload.
     */
    private fun ProtoRequest.logRequest(
        any: Any = ""
    ) {
        xapi5Logger.logRequest(id, requestType, any)
    }

    /**
     * fromCallable emits once per subscription, that is, once per handled OK or PUSH response.
     */
    private fun emitConnectedCompletable(): Completable {
        return Completable.fromCallable { connectedRelay.accept(Unit) }
    }

    /**
     * Returns false for a null exception or a null message. The text match ignores case.
     */
    private fun isNotLoggedError(it: Exception?): Boolean {
        return (it?.message?.contains("Not logged", ignoreCase = true)) ?: false
    }

    private fun invokeCallbackSafely(
        function: (ProtoResponse) -> Unit,
        response: ProtoResponse,
        observable: SingleEmitter<*>
    ) {
        try {
            function.invoke(response)
        } catch (e: Exception) {
            observable.a(e)
        }
    }

    /**
     * The error is logged with exception.cause?.message. An exception without a cause is therefore
     * logged with a null message, even if it has a message of its own.
     */
    private fun <T : Any> Single<T>.attachResponseLogging(reqId: String): Single<T> {
        return s { response ->
            xapi5Logger.logResponse(reqId, response)
        }.doOnError { exception ->
            xapi5Logger.logRequestError(
                reqId,
                exception.cause?.message
            )
        }
    }
}
