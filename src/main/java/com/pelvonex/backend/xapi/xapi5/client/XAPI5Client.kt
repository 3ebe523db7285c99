/*
 * Sends protobuf requests to a server over one WebSocket and turns each reply into a typed RxJava
 * result for the caller. Most request methods first wait for a current account from the state
 * holder, build a request with the factory, register a response callback in the request repository
 * and write the serialised bytes. Incoming messages are parsed on a dedicated thread and split
 * into push and non-push streams. Non-push replies are handed to the callback the repository finds
 * for them, which maps ERROR replies to XError types, while push replies go through the current
 * state to a dispatcher. The shared state is the repository of pending callbacks and the state
 * holder's login and account state, and disconnect and ping cancel whatever is still pending.
 */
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
import com.pelvonex.backend.xapi.xapi5.protocol.AccountConfiguration
import com.pelvonex.backend.xapi.xapi5.protocol.CalculatedVolume
import com.pelvonex.backend.xapi.xapi5.protocol.ClientInfoResponse
import com.pelvonex.backend.xapi.xapi5.protocol.Candle
import com.pelvonex.backend.xapi.xapi5.protocol.CashOperations
import com.pelvonex.backend.xapi.xapi5.protocol.CashOperationsSummary
import com.pelvonex.backend.xapi.xapi5.protocol.ClosePrice
import com.pelvonex.backend.xapi.xapi5.protocol.ClosedPositionSummary
import com.pelvonex.backend.xapi.xapi5.protocol.ClosedPositions
import com.pelvonex.backend.xapi.xapi5.protocol.Commission
import com.pelvonex.backend.xapi.xapi5.protocol.CorporateActionList
import com.pelvonex.backend.xapi.xapi5.protocol.CrmData
import com.pelvonex.backend.xapi.xapi5.protocol.GroupSettings
import com.pelvonex.backend.xapi.xapi5.protocol.HistorySymbols
import com.pelvonex.backend.xapi.xapi5.protocol.HourSet
import com.pelvonex.backend.xapi.xapi5.protocol.InstrumentInfo
import com.pelvonex.backend.xapi.xapi5.protocol.LedgerFilter
import com.pelvonex.backend.xapi.xapi5.protocol.Leverage
import com.pelvonex.backend.xapi.xapi5.protocol.MarketIdentifier
import com.pelvonex.backend.xapi.xapi5.protocol.MarketSentiment
import com.pelvonex.backend.xapi.xapi5.protocol.News
import com.pelvonex.backend.xapi.xapi5.protocol.NominalValueXapi
import com.pelvonex.backend.xapi.xapi5.protocol.PriceAlert
import com.pelvonex.backend.xapi.xapi5.protocol.PriceAlertSubscription
import com.pelvonex.backend.xapi.xapi5.protocol.Rollover
import com.pelvonex.backend.xapi.xapi5.protocol.StocksSummary
import com.pelvonex.backend.xapi.xapi5.protocol.SymbolGroup
import com.pelvonex.backend.xapi.xapi5.protocol.Tick
import com.pelvonex.backend.xapi.xapi5.protocol.TopMoversXapi
import com.pelvonex.backend.xapi.xapi5.protocol.TotalBalance
import com.pelvonex.backend.xapi.xapi5.protocol.Trade
import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit
import com.pelvonex.backend.xapi.xapi5.protocol.UserData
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
import com.pelvonex.store.database.room.steprule.StepRule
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
import com.pelvonex.utils.extensions.retryExponential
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
import java.math.BigDecimal
import java.util.concurrent.Executors

/**
 * The primary constructor takes every collaborator ready-made, and the secondary constructor
 * builds the default socket, repository and factory and delegates here. The class is open, and so
 * are subscribeElement and unsubscribeElement, so a subclass can override them.
 */
internal open class XAPI5Client(
    private val xapi5Url: String,
    private val webSocket: IWebSocketConnection,
    private val requestRepository: IRequestRepository,
    internal val requestFactory: IRequestFactory,
    private val networkState: INetworkConnectionStateDataProvider,
    private val stateHolder: IXAPI5StateHolder,
    private val responseTimeHandler: INetworkCommunicationTimeHandler,
    private val xapi5Logger: IXAPI5ClientLogger,
    internal val logger: ILogger,
    private val isRelease: IIsRelease,
    schedulersFacade: ISchedulersFacade
) : IXAPI5Client {

    /*
    Incoming messages are processed on a dedicated single thread
    */
    private val scheduler =
        Schedulers.from(Executors.newSingleThreadExecutor { Thread(it, "XapiClientThread") })

    /**
     * Holds the two message subscriptions made in init, tagged with the name XAPI5Client and given
     * the logger. disconnect clears it, which stops all dispatch of incoming messages.
     */
    private val disposables = CompositeDisposableWithLeakDetector(
        "XAPI5Client",
        logger = logger
    )

    /**
     * Only a hidden view is exposed through observePushEvents. A PublishRelay does not replay, so
     * subscribers see only items emitted after they subscribe.
     */
    internal val pushRelay: PublishRelay<Any> = PublishRelay.create()

    /**
     * Receives Unit each time a PUSH or OK message is handled, and never for ERROR. Being a
     * PublishRelay it keeps no value, so a signal sent while nobody is subscribed is lost.
     */
    private val connectedRelay: PublishRelay<Any> = PublishRelay.create()

    companion object {}

    /**
     * Runs once per instance, so the message pipeline exists from construction on, before connect
     * is ever called.
     */
    init {
        // observeOn moves parsing onto the single XapiClientThread, so messages are parsed one at
        // a time in arrival order. retry() resubscribes to the socket's message stream after any
        // upstream or parse error instead of ending it. share() lets the two filtered streams
        // below use one upstream subscription rather than subscribing to the socket twice.
        val sharedMessages = webSocket.observeMessages()
            .observeOn(scheduler)
            .map(ResponseParser)
            .retry()
            .share()

        // Messages with at least one tick, trade profit, total balance or market sentiment object
        // take this path. LATEST applies only if demand falls behind, and then older pending push
        // items are dropped in favour of the newest. An error from any handler ends this
        // subscription and is only logged.
        sharedMessages.filter { response ->
            hasPushFields(response)
        }.toFlowable(BackpressureStrategy.LATEST).flatMapCompletable { response ->
            handleResponseByStatus(response)
        }.subscribeOnIo(schedulersFacade, logger, { error ->
            logger.e(error)
        }).addTo(disposables)

        // Every other message, ERROR replies included, comes here. BUFFER keeps all of them,
        // because a dropped reply would leave its caller's callback registered with nothing here
        // to complete it. As above, an error from a handler ends this subscription and is logged.
        sharedMessages.filter { response ->
            isNonPushResponse(response)
        }.toFlowable(BackpressureStrategy.BUFFER).flatMapCompletable { response ->
            handleResponseByStatus(response)
        }.subscribeOnIo(schedulersFacade, logger, { error ->
            logger.e(error)
        }).addTo(disposables)
    }

    /**
     * Wraps a new WebSocketConnection for the same url in WebSocketConnectionWithMaintenance and
     * creates a fresh RequestRepository and a RequestFactory around the given id generator. It
     * passes analytics on as the client logger. Each instance built this way therefore owns its
     * own set of pending callbacks.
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

    /**
     * Passes the socket's disconnect events through unchanged; no client or login state is
     * touched.
     */
    override fun onDisconnect(): Observable<Unit> {
        return webSocket.onDisconnect()
    }

    /**
     * Answers from the socket alone; the login state in stateHolder is not consulted.
     */
    override fun isConnected(): Single<Boolean> {
        return webSocket.isConnected()
    }

    /**
     * Order matters here. Clearing disposables first stops message dispatch, so replies that
     * arrive afterwards are no longer matched to callbacks. ping() then fails every pending
     * callback with RequestCancelledException, and only after that is the socket reset. init runs
     * only once, so dispatch stays off for the rest of this instance's life.
     */
    override fun disconnect(): Completable =
        Completable.fromAction { disposables.clear() }.andThen(ping()).andThen(webSocket.reset())

    /**
     * The connecting log is written when the method is called, before anyone subscribes. The
     * outcome is logged only when the traced connect completes or fails.
     */
    override fun connect(): Completable {
        xapi5Logger.connecting()

        return webSocket.connect()
            .traceCompletable(xapi5Url, "connect", logger = logger, isRelease = isRelease)
            .doOnComplete {
                xapi5Logger.connected(true, xapi5Url)
            }.doOnError {
                // Logs the cause's message, not the error's own message, so an error without a
                // cause is logged with null.
                xapi5Logger.connected(false, xapi5Url, it.cause?.message)
            }
    }

    /**
     * Unlike the account-based requests, this login does not wait for a current account, and the
     * tgt is masked as *** in the request log. Send failures, ERROR replies and an empty response
     * list all reach the caller as the Single's error.
     */
    override fun switchServer(tgt: String, currentEnv: ServerEnv): Single<XLogin> {
        val request = requestFactory.loginWithTgt(tgt)

        return request
            .apply { logRequest("tgt: *** currentEnv: $currentEnv") }
            .sendWhenConnected()
            .map {
                // Login state is set before the reply is parsed, so it stays set even if parsing
                // below throws.
                stateHolder.login()

                // first() throws NoSuchElementException on an empty response list, which RxJava
                // turns into the Single's error. This also marks the request as failed in the
                // response logging.
                XLogin.fromProto(
                    it.value.responseList.first().xloginresult,
                    tgt,
                    currentEnv
                )
            }.attachResponseLogging(request.id)
            .traceSingle(xapi5Url, "loginWithTgt", logger = logger, isRelease = isRelease)
    }

    /**
     * Waits for a current account, sends the subscription request and completes when the server
     * replies OK, discarding the reply itself. Unlike unsubscribeElement, it does not check the
     * logged-in state first.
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
     * Most getters below share this shape. Each waits for a state with a current account and
     * builds the request inside flatMap, so every subscription makes a new request object. It then
     * logs the request, waits for the network, sends, maps the reply and logs success or failure
     * under the request id. Subscribing twice therefore sends two requests.
     */
    override fun getProfitData(keys: List<String>, fields: List<String>): Single<List<ClosePrice>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.CLOSE_PRICE,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    // Mapping runs before response logging, so a mapper failure is logged as a
                    // request error for this id.
                    it.sendWhenConnected()
                        .map(XAPI5ClientClosePricesMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getPriceData(
        keys: List<String>,
        fields: List<String>
    ): Single<List<MarketSentiment>> {
        // Requests MARKET_SENTIMENT with the caller's keys and fields unchanged. An empty keys
        // list is sent as is, with no defaulting.
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.MARKET_SENTIMENT,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(MarketSentimentListMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * Builds its request from the account alone; no keys or fields are sent and nothing extra is
     * logged.
     */
    override fun getTradingStatus(): Single<List<PriceAlertSubscription>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getPriceAlertsSubscriptions(account).apply { logRequest() }.let { r ->
                    r.sendWhenConnected()
                        .map(PriceAlertSubscriptionListMapper)
                        .attachResponseLogging(r.id)
                }
            }
    }

    override fun getNewsData(
        keys: List<String>,
        fields: List<String>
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
                        .map(GroupSettingsListMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * The news fetch is the only element request here that retries. retryExponential is given 10,
     * a one second starting delay and a ten second cap, and RetryNews decides which errors
     * qualify.
     */
    override fun getRecordData(
        keys: List<String>,
        fields: List<String>
    ): Single<List<News>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.NEWS,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    // A retry resubscribes to this inner chain, which reuses the request object
                    // already built, so every attempt carries the same request id. The account is
                    // not looked up again. The trace wraps all attempts, while the response
                    // logging sees only the final outcome.
                    it.sendWhenConnected()
                        .map(NewsListMapper)
                        .retryExponential(
                            10,
                            delaySeconds = 1L,
                            maxDelaySeconds = 10L,
                            predicate = RetryNews()
                        )
                        .traceSingle(xapi5Url, "getElement/news", logger = logger, isRelease = isRelease)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * CrmDataRetryHelper.withRetry receives the whole chain, including the account lookup and the
     * request building, rather than only the send.
     */
    override fun getSettingsData(fields: List<String>): Single<Optional<CrmData>> {
        val retrySingle = getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.CRM_DATA,
                    emptyList(),
                    fields,
                    account
                ).apply { logRequest(fields) }.let {
                    // This mapper is built with the account in scope, unlike the shared mapper
                    // objects of the other getters. Keys are always empty and only fields vary.
                    it.sendWhenConnected()
                        .map(XAPI5ClientCrmDataMapper(account))
                        .traceSingle(xapi5Url, "getElement/crmData", logger = logger, isRelease = isRelease)
                        .attachResponseLogging(it.id)
                }
            }

        return CrmDataRetryHelper.withRetry(retrySingle, logger)
    }

    override fun getVersionData(
        keys: List<String>,
        fields: List<String>
    ): Single<List<TopMoversXapi>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.TOP_MOVERS,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(TopMoversMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * Uses TOP_MARKET_SENTIMENT and a different mapper from getPriceData, though both return
     * MarketSentiment lists.
     */
    override fun getStatusData(
        keys: List<String>,
        fields: List<String>
    ): Single<List<MarketSentiment>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.TOP_MARKET_SENTIMENT,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(MarketSentimentsMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * An empty fields list is replaced by Mt4Account.getFieldNames() in the request, but the log
     * line shows the caller's original list. For example, fields = [] sends every name from
     * getFieldNames and logs "fields: []". The trace is outermost, so traced time includes the
     * wait for an account.
     */
    override fun getBalanceData(
        keys: List<String>,
        fields: List<String>
    ): Single<Mt4Account> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.MT4_ACCOUNT,
                    keys,
                    if (fields.isEmpty()) Mt4Account.getFieldNames() else fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(Mt4AccountMapper)
                        .attachResponseLogging(it.id)
                }
            }
            .traceSingle(xapi5Url, "getElement/mt4account", logger = logger, isRelease = isRelease)
    }

    /**
     * Position ids become string keys, so [12, 40] is sent as ["12", "40"]. The fields argument
     * appears only in the log line, and the request always carries an empty field list.
     */
    override fun getPositionData(
        positionIDList: List<Long>,
        fields: List<String>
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
                        .map(TradeProfitsMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * Uses the same defaulting as getBalanceData, with Symbol.fieldKeys standing in for an empty
     * fields list. It is traced over the whole chain, account wait included.
     */
    override fun getLleverageData(
        keys: List<String>,
        fields: List<String>
    ): Single<List<Symbol>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.SYMBOL,
                    keys,
                    if (fields.isEmpty()) Symbol.fieldKeys else fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(SymbolsMapper)
                        .attachResponseLogging(it.id)
                }
            }
            .traceSingle(xapi5Url, "getElement/symbol", logger = logger, isRelease = isRelease)
    }

    /**
     * Passes keys and fields through untouched, and results are mapped by TradesMapper.
     */
    override fun getZoneData(keys: List<String>, fields: List<String>): Single<List<Trade>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.TRADE,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(TradesMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * Traced as getElement/getTicks over the whole chain, so a slow account lookup shows up in
     * that timing.
     */
    override fun getTickData(keys: List<String>, fields: List<String>): Single<List<Tick>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.TICK,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(TicksMapper)
                        .attachResponseLogging(it.id)
                }
            }
            .traceSingle(xapi5Url, "getElement/getTicks", logger = logger, isRelease = isRelease)
    }

    /**
     * Passes keys and fields through untouched and maps the result to symbol groups.
     */
    override fun getUserData(keys: List<String>, fields: List<String>): Single<List<SymbolGroup>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.SYMBOL_GROUP,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(SymbolGroupsMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * fields only reaches the request log. The request itself always has empty keys and empty
     * fields.
     */
    override fun getConfigData(fields: List<String>): Single<TotalBalance> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.TOTAL_BALANCE,
                    emptyList(),
                    emptyList(),
                    account
                ).apply { logRequest(fields) }.let {
                    it.sendWhenConnected()
                        .map(TotalBalanceMapper)
                        .attachResponseLogging(it.id)
                }
            }
            .traceSingle(xapi5Url, "getElement/totalBalance", logger = logger, isRelease = isRelease)
    }

    /**
     * The mapper is handed this client itself rather than the account.
     */
    override fun getAccountData(fields: List<String>): Single<AccountConfiguration> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.ACCOUNT_CONFIGURATION,
                    emptyList(),
                    fields,
                    account
                ).apply { logRequest(fields) }.let {
                    it.sendWhenConnected()
                        .map(XAPI5ClientAccountConfigurationMapper(this@XAPI5Client))
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getSymbolData(keys: List<String>, fields: List<String>): Single<List<StepRule>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.STEP_RULE,
                    keys,
                    fields,
                    account
                ).apply { logRequest("keys: $keys fields: $fields") }.let {
                    it.sendWhenConnected()
                        .map(StepRulesMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * Requests user data with no keys and no fields. The trace sits inside flatMap, so unlike
     * getBalanceData it excludes the account wait.
     */
    override fun getServerInfo(): Single<UserData> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.USER_DATA,
                    emptyList(),
                    emptyList(),
                    account
                ).apply { logRequest() }.let {
                    it.sendWhenConnected()
                        .map(UserDataMapper)
                        .traceSingle(xapi5Url, "getElement/userData", logger = logger, isRelease = isRelease)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * Only the instrument name is logged with the request, and the reply is mapped to an Optional.
     */
    override fun getInstrumentByName(instrumentName: String): Single<Optional<Rollover>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getGetClosestFutureRollover(
                    instrumentName,
                    account
                ).apply { logRequest(instrumentName) }.let {
                    it.sendWhenConnected()
                        .map(GetClosestFutureRolloverMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * The id is sent as the single key, with no fields.
     */
    override fun getInstrumentById(instrumentId: String): Single<CorporateActionList> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getElement(
                    Element.CORPORATE_ACTION,
                    listOf(instrumentId),
                    emptyList(),
                    account
                ).apply { logRequest(instrumentId) }.let {
                    it.sendWhenConnected()
                        .map(XAPI5ClientCorporateActionListMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * The caller's request object is both logged and handed to the factory with the account.
     */
    override fun getLastPriceAlerts(request: GetLastPriceAlertsRequest): Single<List<PriceAlert>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getLastPriceAlerts(
                    request,
                    account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(PriceAlertListMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * Built from the account alone, with nothing beyond the request id and type in the log.
     */
    override fun getSymbols(): Single<StocksSummary> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getCashStocksPositionSummary(
                    account
                ).apply { logRequest() }.let {
                    it.sendWhenConnected()
                        .map(XAPI5ClientCashStocksPositionSummaryMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * The code is logged with a "code:" prefix for readability in the request log.
     */
    override fun getSymbolByCode(code: String): Single<MarketIdentifier> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.findMarketIdentifierCodeDescriptionByMarketCode(
                    code,
                    account
                ).apply { logRequest("code: $code") }.let {
                    it.sendWhenConnected()
                        .map(MarketIdentifierMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * All names go into one request, and the whole list is logged.
     */
    override fun getInstrumentsByNames(instrumentsNames: List<String>): Single<List<HourSet>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getTradeHours(
                    instrumentsNames,
                    account
                ).apply { logRequest(instrumentsNames) }.let {
                    it.sendWhenConnected()
                        .map(TradeHoursMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * Order requests use sendAndLogErrors directly and do not wait on networkState.whenReady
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
                    // The trace sits innermost, so it covers only the send and mapping, not the
                    // account wait.
                    it.sendAndLogErrors()
                        .map(XAPI5ClientAddOrderMapper)
                        .attachResponseLogging(it.id)
                        .traceSingle(xapi5Url, "addOrder", logger = logger, isRelease = isRelease)
                }
            }
            .doOnSuccess {
                // These hooks sit outside flatMap, so they also see errors from the account
                // lookup, not only from the send.
                xapi5Logger.logOrderResponse(it)
            }.doOnError {
                xapi5Logger.logOrderError(it.message, request.order)
            }
    }

    /**
     * Uses the same pipeline as validateOrder; only the logger call, the factory method, the
     * mapper and the trace name differ.
     */
    override fun checkOrder(request: OrderRequest): Single<OrderResponse> {
        xapi5Logger.logOrderModified(request)

        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.closeOrder(request, account).apply {
                    logRequest(request)
                }.let {
                    it.sendAndLogErrors()
                        .map(XAPI5ClientCloseOrderMapper)
                        .attachResponseLogging(it.id)
                        .traceSingle(xapi5Url, "closeOrder", logger = logger, isRelease = isRelease)
                }
            }
            .doOnSuccess {
                xapi5Logger.logOrderResponse(it)
            }.doOnError {
                xapi5Logger.logOrderError(it.message, request.order)
            }
    }

    /**
     * comment goes only to the logger. The request that is sent is built from request and the
     * account alone.
     */
    override fun submitOrderWithComment(request: OrderRequest, comment: String): Single<OrderResponse> {
        xapi5Logger.logOrderWithComment(request, comment)

        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.modifyOrder(request, account).apply {
                    logRequest(request)
                }.let {
                    it.sendAndLogErrors()
                        .map(OrderResponseMapper)
                        .attachResponseLogging(it.id)
                        .traceSingle(xapi5Url, "modifyOrder", logger = logger, isRelease = isRelease)
                }
            }
            .doOnSuccess {
                xapi5Logger.logOrderResponse(it)
            }.doOnError {
                xapi5Logger.logOrderError(it.message, request.order)
            }
    }

    /**
     * Uses the same pipeline as validateOrder, built with requestFactory.deleteOrder and traced as
     * deleteOrder.
     */
    override fun submitOrder(request: OrderRequest): Single<OrderResponse> {
        xapi5Logger.logOrder(request)

        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.deleteOrder(request, account).apply {
                    logRequest(request)
                }.let {
                    it.sendAndLogErrors()
                        .map(XAPI5ClientDeleteOrderMapper)
                        .attachResponseLogging(it.id)
                        .traceSingle(xapi5Url, "deleteOrder", logger = logger, isRelease = isRelease)
                }
            }
            .doOnSuccess {
                xapi5Logger.logOrderResponse(it)
            }.doOnError {
                xapi5Logger.logOrderError(it.message, request.order)
            }
    }

    /**
     * Logged and sent like the other account-based getters, waiting on the network before writing.
     */
    override fun getCashOperations(request: CashOperationsRequest): Single<CashOperations> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getCashOperations(
                    request,
                    account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(XAPI5ClientCashOperationsMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * The disconnecting log is written when the method is called, before anyone subscribes.
     */
    override fun logout(): Completable {
        xapi5Logger.disconnecting()

        return webSocket.disconnect()
            .doOnSubscribe {
                // The state is marked logged out when the disconnect is subscribed, before the
                // socket confirms, so it stays logged out even if the disconnect fails. Unlike
                // disconnect(), pending callbacks are not cancelled here.
                stateHolder.logout()
            }
            .traceCompletable(xapi5Url, "disconnect", logger = logger, isRelease = isRelease)
            .doOnComplete {
                xapi5Logger.disconnected(true, xapi5Url)
            }.doOnError {
                xapi5Logger.disconnected(false, xapi5Url, it.cause?.message)
            }
    }

    /**
     * Removes every pending callback from the repository and invokes each with a response built
     * from RequestCancelledException. Each waiting Single then ends through
     * registerCallbackAndHandleError, with an error or, if no error is mapped, with success.
     * Nothing is written to the socket.
     */
    override fun ping(): Completable = Completable.fromAction { requestRepository.removeAll().forEach { it(ProtoResponse.fromError(XError.RequestCancelledException())) } }

    /**
     * Null clears the current account by storing an empty Optional. Only a non-null account is
     * logged, by its id.
     */
    override fun setAccount(account: XAccount?) {
        stateHolder.setXAccount(Optional.ofNullable(account))

        if (account != null) {
            xapi5Logger.logCancel(account.accountId)
        }
    }

    override fun getHistoryByDate(request: FiltersByDateRequest): Single<HistorySymbols> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getOrderHistorySymbols(
                    request,
                    xAccount = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(HistorySymbolsMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun calculateProfit(request: CalculateProfitRequest): Single<BigDecimal> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.calculateProfit(
                    request,
                    account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(XAPI5ClientCalculateProfitMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * getNominalValue, getVolume, getSwap, getCommission and getMargin all trace inside flatMap,
     * so their traced time starts after the account is found.
     */
    override fun getNominalValue(request: GetNominalValueRequest): Single<NominalValueXapi> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getNominalValue(
                    request,
                    xAccount = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(NominalValueMapper)
                        .traceSingle(xapi5Url, "getNominalValue", logger = logger, isRelease = isRelease)
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getVolume(request: GetVolumeRequest): Single<CalculatedVolume> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getVolume(
                    request,
                    xAccount = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(VolumeMapper)
                        .traceSingle(xapi5Url, "getVolume", logger = logger, isRelease = isRelease)
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getSwap(request: GetSwapRequest): Single<BigDecimal> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getSwap(
                    request,
                    xAccount = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(SwapMapper)
                        .traceSingle(xapi5Url, "getSwap", logger = logger, isRelease = isRelease)
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getCommission(request: GetCommissionRequest): Single<Commission> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getCommission(
                    request,
                    xAccount = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(XAPI5ClientCommissionMapper)
                        .traceSingle(xapi5Url, "getCommission", logger = logger, isRelease = isRelease)
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getMargin(request: GetMarginRequest): Single<BigDecimal> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getMargin(
                    request,
                    xAccount = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(MarginMapper)
                        .traceSingle(xapi5Url, "getMargin", logger = logger, isRelease = isRelease)
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getLeverageForInstrument(request: GetLeverageForInstrumentRequest): Single<Leverage> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getLeverage(
                    request,
                    xAccount = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(LeverageMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * NCandlesToDateMapper is built per call with the original request. The trace is outermost and
     * includes the account wait.
     */
    override fun getNCandlesToDate(request: GetNCandlesToDateRequest): Single<List<Candle>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getNCandlesToDate(
                    request,
                    xAccount = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(NCandlesToDateMapper(request))
                        .attachResponseLogging(it.id)
                }
            }
            .traceSingle(xapi5Url, "getNCandlesToDate", logger = logger, isRelease = isRelease)
    }

    /**
     * Returns rollovers like getInstrumentSpecs, but builds its request with getRolloversForChart,
     * maps with RolloversChartMapper and is traced.
     */
    override fun getInstrumentDetails(instrumentName: String): Single<List<Rollover>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getRolloversForChart(
                    instrumentName,
                    xAccount = account
                ).apply { logRequest(instrumentName) }.let {
                    it.sendWhenConnected()
                        .map(RolloversChartMapper)
                        .attachResponseLogging(it.id)
                }
            }
            .traceSingle(xapi5Url, "getRolloversForChart", logger = logger, isRelease = isRelease)
    }

    /**
     * Built with getRolloversForInstrumentInfo and mapped with InstrumentInfoRolloversMapper;
     * unlike getInstrumentDetails it is not traced.
     */
    override fun getInstrumentSpecs(instrumentName: String): Single<List<Rollover>> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getRolloversForInstrumentInfo(
                    instrumentName,
                    xAccount = account
                ).apply { logRequest(instrumentName) }.let {
                    it.sendWhenConnected()
                        .map(InstrumentInfoRolloversMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getInstrumentInfo(request: GetInstrumentInfoRequest): Single<InstrumentInfo> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getInstrumentInfo(
                    request,
                    xAccount = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(InstrumentInfoMapper)
                        .attachResponseLogging(it.id)
                }
            }
            .traceSingle(xapi5Url, "getInstrumentInfo", logger = logger, isRelease = isRelease)
    }

    override fun getCashOperationsSummary(request: CashOperationsSummaryRequest): Single<CashOperationsSummary> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getCashOperationsSummary(
                    request,
                    xAccount = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(XAPI5ClientCashOperationsSummaryMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getLedger(request: LedgerFiltersRequest): Single<LedgerFilter> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getLedgerFiltersForLedgerHistoryByDate(
                    request,
                    xAccount = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(LedgerFilterMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getClosedPositionSummary(request: ClosedPositionSummaryRequest): Single<ClosedPositionSummary> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getClosedPositionSummary(
                    request,
                    xAccount = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(XAPI5ClientClosedPositionSummaryMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    override fun getClosedPositions(request: ClosedPositionsRequest): Single<ClosedPositions> {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.getClosedPositions(
                    request,
                    xAccount = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .map(XAPI5ClientClosedPositionsMapper)
                        .attachResponseLogging(it.id)
                }
            }
    }

    /**
     * hide() stops callers from casting back to the relay and pushing their own events into it.
     */
    override fun observePushEvents(): Observable<Any> {
        return pushRelay.hide()
    }

    /**
     * Sent without waiting for an account. The returned Completable always completes, because send
     * failures, ERROR replies and empty replies are all logged and then swallowed by
     * onErrorComplete. The trace therefore always records a completion.
     */
    override fun registerClientInfo(clientInfo: ClientInfo): Completable {
        val protoRequest = requestFactory.registerClientInfo(clientInfo).apply {
            logRequest(clientInfo)
        }

        // Only the first ClientInfo in the reply is used, and its host name and session id go to
        // the session log.
        return protoRequest.sendWhenConnected()
            .map { response ->
                val clientInfoResponse = response.extractClientInfos().map {
                    ClientInfoResponse.fromProto(it)
                }
                val requestClientInfo = clientInfoResponse.firstOrNull()
                if (requestClientInfo != null) {
                    xapi5Logger.logSessionInfo(requestClientInfo.hostName, requestClientInfo.clientSessionId)
                } else {
                    // An empty reply becomes a NoSuchElementException. The response logging below
                    // records it before onErrorComplete discards it.
                    throw NoSuchElementException("No ClientInfo")
                }
            }
            .attachResponseLogging(protoRequest.id)
            .ignoreElement()
            .onErrorComplete()
            .traceCompletable(xapi5Url, "registerClientInfo", logger = logger, isRelease = isRelease)
    }

    /**
     * The OK reply is discarded; only whether an error arrives matters to the caller.
     */
    override fun addPriceAlertSubscription(request: AddPriceAlertSubscriptionRequest): Completable {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.addPriceAlertSubscription(
                    request,
                    xAccount = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .attachResponseLogging(it.id)
                }
            }
            .ignoreElement()

    }

    /**
     * Mirrors addPriceAlertSubscription, discarding the reply and surfacing only errors.
     */
    override fun removePriceAlertSubscription(request: RemovePriceAlertSubscriptionRequest): Completable {
        return getCurrentAccountSingle()
            .flatMap { account ->
                requestFactory.removePriceAlertSubscription(
                    request,
                    xAccount = account
                ).apply { logRequest(request) }.let {
                    it.sendWhenConnected()
                        .attachResponseLogging(it.id)
                }
            }
            .ignoreElement()
    }

    open fun unsubscribeElement(element: Element, keys: List<String>, fields: List<String>): Completable {
        // isLoggedStream takes only the first state the holder emits and maps it with
        // LoggedInMapper. If that says not logged in, the call fails with
        // RequestCancelledException without sending anything. Otherwise ElementUnsubscriber, given
        // this client and the current account, does the sending.
        return isLoggedStream()
            .flatMapCompletable { isLoggedIn ->
                if (isLoggedIn) {
                    getCurrentAccountSingle()
                        .flatMap(ElementUnsubscriber(this, element, keys, fields))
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
        stateHolder.observeState().firstOrError().map(LoggedInMapper)

    /**
     * The bytes are written first, and the Single.create block, which registers the callback, runs
     * only after the write completes. Response time is logged before the caller is notified. Any
     * failure, whether from the write, an ERROR reply or the callback, is logged with the request
     * id and type.
     */
    private fun ProtoRequest.sendAndLogErrors(): Single<ProtoResponse> {
        val request = this
        return writeRequestBytes()
            .andThen(Single.create<ProtoResponse> { emitter ->
                registerCallbackAndHandleError(request, emitter) { response ->
                    logResponseTime(response, request)
                    emitter.onSuccess(response)
                }
            })
            .doOnError { error -> xapi5Logger.logFailure(request.id, request.requestType, error.toString()) }
    }

    /**
     * sendAndLogErrors() is evaluated as soon as this chain is built, so the request is serialised
     * at once. Subscribing to the write and registering the callback still wait until
     * whenReady completes.
     */
    internal fun ProtoRequest.sendWhenConnected(): Single<ProtoResponse> {
        // If whenReady errors, nothing is written and no callback is registered.
        return networkState.whenReady()
            .andThen(sendAndLogErrors())
    }

    /**
     * Wraps the caller's onResponse in a repository callback, and the repository decides which
     * incoming reply reaches it. An ERROR reply that maps to an error never reaches onResponse.
     */
    private fun registerCallbackAndHandleError(
        request: ProtoRequest,
        emitter: SingleEmitter<ProtoResponse>,
        onResponse: (ProtoResponse) -> Unit
    ) {
        requestRepository.registerResponseCallback(request) { response: ProtoResponse ->
            val error = mapResponseError(request, response)
            if (error != null) {
                // The check is on message text, so a mapped error of any type whose message
                // contains "Not logged" logs the state out before the caller sees the error.
                if (isNotLoggedError(error)) {
                    stateHolder.logout()
                }
                emitter.onError(error)
            } else {
                invokeCallbackSafely(onResponse, response, emitter)
            }
        }
    }

    // Translates an ERROR response into the matching XError, null for any other status
    private fun mapResponseError(request: ProtoRequest, response: ProtoResponse): Exception? {
        // OK and PUSH replies are never errors here, whatever their payload.
        if (response.status != ResponseStatus.ERROR) {
            return null
        }
        val localThrowable = response.responseError?.localThrowable
        // A locally attached XError passes through unchanged. Any other local throwable is
        // ignored, and the message text decides.
        if (localThrowable is XError) {
            return localThrowable
        }
        // Missing error details become empty strings, so a reply with ERROR status but no
        // responseError ends in InvalidResponseException.
        val protoErrorMessage = response.responseError?.protoErrorMessage ?: ""
        val protoErrorId = response.responseError?.protoErrorId ?: ""
        // Branch order decides overlaps. "NO_ACCOUNT_OTHER_EXISTS" matches the wrong-platform
        // branch before the exact NO_ACCOUNT check is reached. A message containing both "Not
        // logged" and COMMAND_FAILED yields NotLogged.
        return when {
            protoErrorMessage.contains("WRONG_PLATFORM", ignoreCase = true) ||
                protoErrorMessage.contains("NO_ACCOUNT_OTHER_EXISTS", ignoreCase = true) ->
                XError.WrongPlatformException()
            protoErrorMessage.contains("Not logged", ignoreCase = true) -> XError.NotLogged()
            protoErrorMessage.contains("COMMAND_FAILED", ignoreCase = true) ->
                XError.CommandFailedException(request.requestType)
            // These two codes are matched case-sensitively, unlike the branches above, so "ex014"
            // falls through to UnknownException.
            protoErrorMessage.contains("EX014") || protoErrorMessage.contains("EX029") ->
                XError.NoTGTException.Disconnected("TGT Expired")
            // This is an exact, case-sensitive match, so "no_account" or "NO_ACCOUNT " with a
            // trailing space becomes UnknownException.
            protoErrorMessage.contentEquals("NO_ACCOUNT") -> XError.NoAccountsException()
            protoErrorMessage.isEmpty() -> XError.InvalidResponseException("No error protoErrorMessage")
            else -> XError.UnknownException(
                "${request.request} => (protoErrorId: $protoErrorId) $protoErrorMessage"
            )
        }
    }

    /**
     * Reports the status name, such as OK or ERROR, with the same id and type that
     * writeRequestBytes reported when the request was sent.
     */
    internal fun logResponseTime(response: ProtoResponse, request: ProtoRequest) {
        responseTimeHandler.onGetResponse(request.id, request.requestType, response.status.name)
    }

    /**
     * Reads only the first state emitted at the moment the push is handled. PushStateMapper and
     * PushEventDispatcher, given the response and this client, decide what happens to the push.
     */
    private fun handlePushData(response: ProtoResponse): Completable {
        return stateHolder.observeState()
            .firstOrError()
            .map(PushStateMapper)
            .flatMapCompletable(PushEventDispatcher(response, this@XAPI5Client))
    }

    /**
     * Serialisation happens when this is called, not on subscribe. A null ByteString becomes an
     * error Completable, so nothing is sent and no callback is registered. onSendRequest fires
     * only after the socket reports the send complete.
     */
    private fun ProtoRequest.writeRequestBytes(): Completable {
        val byteString: ByteString? = this.request.toByteString()
        return if (byteString == null) {
            Completable.error(RuntimeException("Cannot convert request toByteString"))
        } else {
            webSocket.send(byteString.toByteArray())
                .doOnComplete { responseTimeHandler.onSendRequest(this.id, this.requestType) }
        }
    }

    /**
     * The when has no else branch, so a new ResponseStatus value will not compile until it is
     * handled here. PUSH and OK signal connectedRelay before handling, while ERROR goes straight
     * to its callback without that signal.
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
     * The callback is taken out of the repository as it is invoked. If none is found, for example
     * because ping already removed it, the reply is dropped.
     */
    private fun invokeResponseCallback(response: ProtoResponse): Completable = Completable.fromCallable {
        requestRepository.removeResponseCallback(response)?.invoke(response)
    }

    /**
     * Returns true if at least one event object has a tick, trade profit, total balance or market
     * sentiment. An empty list of event objects gives false and sends the message to the non-push
     * stream.
     */
    private fun hasPushFields(response: ProtoResponse): Boolean {
        return response.extractEventObjects().any {
            it.hasXcfdtick() || it.hasXtradeprofit() || it.hasXtotalbalance() || it.hasXmarketsentiment()
        }
    }

    /**
     * Waits for the first state that XAPI5ClientCurrentAccountFilter accepts, however long that
     * takes. If the state stream completes first, the Single fails with NoSuchElementException.
     */
    private fun getCurrentAccountSingle(): Single<XAccount> {
        return stateHolder.observeState()
            .filter(XAPI5ClientCurrentAccountFilter)
            .map(XAPI5ClientCurrentAccountMapper)
            .firstOrError()
    }

    /**
     * With the default empty string, a call with no argument logs the id and type plus that empty
     * value.
     */
    internal fun ProtoRequest.logRequest(
        any: Any = ""
    ) {
        xapi5Logger.logRequest(id, requestType, any)
    }

    /**
     * Wrapped in fromCallable so the signal is sent when the returned Completable runs, just
     * before the reply is handled, rather than when it is built.
     */
    private fun emitConnectedCompletable(): Completable {
        return Completable.fromCallable { connectedRelay.accept(Unit) }
    }

    /**
     * A null exception or null message counts as not matching "Not logged".
     */
    private fun isNotLoggedError(exception: Exception?): Boolean {
        return (exception?.message?.contains("Not logged", ignoreCase = true)) ?: false
    }

    /**
     * If onResponse throws, the exception becomes the emitter's error. It does not propagate into
     * invokeResponseCallback, where it would end the non-push subscription for every later reply.
     */
    private fun invokeCallbackSafely(
        function: (ProtoResponse) -> Unit,
        response: ProtoResponse,
        observable: SingleEmitter<*>
    ) {
        try {
            function.invoke(response)
        } catch (e: Exception) {
            observable.onError(e)
        }
    }

    /**
     * Logs the mapped value on success. On error it logs only the cause's message, which is null
     * for errors without a cause.
     */
    internal fun <T : Any> Single<T>.attachResponseLogging(reqId: String): Single<T> {
        return doOnSuccess { response ->
            xapi5Logger.logResponse(reqId, response)
        }.doOnError { exception ->
            xapi5Logger.logRequestError(
                reqId,
                exception.cause?.message
            )
        }
    }
}
