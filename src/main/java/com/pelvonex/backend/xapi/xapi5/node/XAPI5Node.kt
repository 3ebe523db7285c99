/*
 * Wraps the XAPI5 client so that nearly every query and push subscription waits until the shared
 * state holder reports a logged-in state, and manages connect, login, disconnect and automatic
 * reconnect. Queries put a waitFor gate in front of one client call. Subscriptions also register
 * their element, keys and fields with the subscriber while observed and unregister when they end.
 * Relays hold shared state: loadingRelay gates automatic reconnect, connectionStateRelay and
 * reconnectStateRelay report health, and tgtStore keeps the last TGT so a reconnect can log in
 * again and resubscribe. The companion create builds client, subscriber and node around one state
 * holder, and that holder links client state changes to the waits here.
 */
package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.protocol.AccountConfiguration
import com.pelvonex.backend.xapi.xapi5.protocol.CalculatedVolume
import com.pelvonex.backend.xapi.xapi5.protocol.CashOperations
import com.pelvonex.backend.xapi.xapi5.protocol.CashOperationsSummary
import com.pelvonex.backend.xapi.xapi5.protocol.ClosePrice
import com.pelvonex.backend.xapi.xapi5.protocol.ClosedPositionSummary
import com.pelvonex.backend.xapi.xapi5.protocol.ClosedPositions
import com.pelvonex.backend.xapi.xapi5.protocol.Commission
import com.pelvonex.backend.xapi.xapi5.protocol.CorporateActionList
import com.pelvonex.backend.xapi.xapi5.protocol.GroupSettings
import com.pelvonex.backend.xapi.xapi5.protocol.HistorySymbols
import com.pelvonex.backend.xapi.xapi5.protocol.HourSet
import com.pelvonex.backend.xapi.xapi5.protocol.InstrumentInfo
import com.pelvonex.backend.xapi.xapi5.protocol.LedgerFilter
import com.pelvonex.backend.xapi.xapi5.protocol.Leverage
import com.pelvonex.backend.xapi.xapi5.protocol.MarketIdentifier
import com.pelvonex.backend.xapi.xapi5.protocol.Mt4Account
import com.pelvonex.backend.xapi.xapi5.protocol.NominalValueXapi
import com.pelvonex.backend.xapi.xapi5.protocol.PriceAlert
import com.pelvonex.backend.xapi.xapi5.protocol.Rollover
import com.pelvonex.backend.xapi.xapi5.protocol.StocksSummary
import com.pelvonex.backend.xapi.xapi5.protocol.SymbolGroup
import com.pelvonex.backend.xapi.xapi5.protocol.UserData
import com.pelvonex.backend.xapi.xapi5.protocol.response.OrderResponse
import com.pelvonex.store.database.room.steprule.StepRule
import java.math.BigDecimal
import com.pelvonex.utils.Optional
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase
import com.pelvonex.backend.xapi.maintenance.IMaintenanceInterceptor
import com.pelvonex.backend.xapi.maintenance.MaintenanceModeDescription
import com.pelvonex.backend.xapi.maintenance.toMaintenanceModeDescription
import com.pelvonex.backend.xapi.persistence.store.RefreshStoresState
import com.pelvonex.backend.xapi.xapi5.ConnectionState
import com.pelvonex.backend.xapi.xapi5.DisconnectOrigin
import com.pelvonex.backend.xapi.xapi5.ReconnectState
import com.pelvonex.backend.xapi.xapi5.client.IXAPI5Client
import com.pelvonex.backend.xapi.xapi5.client.XAPI5Client
import com.pelvonex.backend.xapi.xapi5.client.logger.IXAPI5ClientLogger
import com.pelvonex.backend.xapi.xapi5.protocol.Candle
import com.pelvonex.backend.xapi.xapi5.protocol.CrmData
import com.pelvonex.backend.xapi.xapi5.protocol.DocumentsStatusSubscription
import com.pelvonex.backend.xapi.xapi5.protocol.InAppNotificationData
import com.pelvonex.backend.xapi.xapi5.protocol.MarketSentiment
import com.pelvonex.backend.xapi.xapi5.protocol.News
import com.pelvonex.backend.xapi.xapi5.protocol.IxsafenStatusSubscription
import com.pelvonex.backend.xapi.xapi5.protocol.PriceAlertSubscription
import com.pelvonex.backend.xapi.xapi5.protocol.PushEvent
import com.pelvonex.backend.xapi.xapi5.protocol.Symbol
import com.pelvonex.backend.xapi.xapi5.protocol.Tick
import com.pelvonex.backend.xapi.xapi5.protocol.TopMoversXapi
import com.pelvonex.backend.xapi.xapi5.protocol.TotalBalance
import com.pelvonex.backend.xapi.xapi5.protocol.Trade
import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit
import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.backend.xapi.xapi5.protocol.XIndicator
import com.pelvonex.backend.xapi.xapi5.protocol.XLogin
import com.pelvonex.backend.xapi.xapi5.protocol.request.AddPriceAlertSubscriptionRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.CalculateProfitRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.CandleKey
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
import com.pelvonex.backend.xapi.xapi5.protocol.request.SentimentKey
import com.pelvonex.backend.xapi.xapi5.state.IXAPI5StateHolder
import com.pelvonex.backend.xapi.xapi5.state.XAPI5StateHolder
import com.pelvonex.backend.xapi.xapi5.subscription.subscriber.ISubscriber
import com.pelvonex.backend.xapi.xapi5.subscription.subscriber.Subscriber
import com.pelvonex.backend.xapi.xapi5.websocket.WebSocketListenerDelegate
import com.pelvonex.monitoring.complain.interceptors.id.IRequestIdGenerator
import com.pelvonex.monitoring.complain.logs.timeHandlers.INetworkCommunicationTimeHandler
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.utils.buildConfig.IIsRelease
import com.pelvonex.utils.extensions.retryExponential
import com.pelvonex.utils.network.INetworkConnectionStateDataProvider
import com.pelvonex.utils.network.useragent.IUserAgentDataProvider
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.BehaviorStore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

/**
 * Facade responsible for connection state management.
 * It delegates all calls to Client (IXAPI5Client),
 * and adds a "waiting" logic - most of the Client's calls are protected,
 * so they will be executed once user is logged in.
 */
internal class XAPI5Node constructor(
    private val xapi5Url: String,

    // client API layer
    private val xapI5Client: IXAPI5Client,
    private val subscriber: ISubscriber,
    private val env: ServerEnv,
    private val clientInfo: ClientInfo,

    // internal objects
    private val stateHolder: IXAPI5StateHolder,
    private val networkState: INetworkConnectionStateDataProvider,
    private val schedulersFacade: ISchedulersFacade
) : IXAPI5Node {

    /**
     * Loading flag that gates automatic reconnect: startDetectingDisconnect reconnects only once
     * this is false. disconnectByUser sets it to true, and only connect or disconnectSystem set it
     * back to false. So after a user logout, a disconnect event does not lead to reconnect until
     * the next connect.
     */
    private val loadingRelay = BehaviorRelay.createDefault(false)
    /**
     * Read-only view delivered on the main scheduler. Because it is backed by a BehaviorRelay,
     * each new subscriber first receives the current flag.
     */
    private val loadingObservable = loadingRelay
        .hide()
        .observeOn(schedulersFacade.getMainScheduler())

    /**
     * Publish relay: only observers already subscribed when refreshStores fires receive the state.
     * Nothing is replayed to later observers.
     */
    private val storesRefreshRelay = PublishRelay.create<RefreshStoresState>()
    /**
     * Behavior relay with no default. A late observer of observeResume receives the most recent
     * resume signal once one has been emitted; before that it receives nothing.
     */
    private val resumeRelay = BehaviorRelay.create<Unit>()
    /**
     * Starts as SUCCESS. setErrorState flips it to ERROR, and only setConnectedState, after
     * connect or tryReconnect completes, sets it back.
     */
    private val connectionStateRelay = BehaviorRelay.createDefault(ConnectionState.SUCCESS)
    /**
     * Starts as Ok. handleError switches it to MaintenanceMode on a maintenance error, and
     * setConnectedState resets it to Ok.
     */
    private val reconnectStateRelay = BehaviorRelay.createDefault<ReconnectState>(ReconnectState.Ok)
    /**
     * Holds the TGT accepted by the last successful loginWithTgt; optionallyReloginAndResubscribe
     * reads it to decide whether a reconnect logs in again. It starts as Disconnected, and this
     * class never sets it back once it is Present.
     */
    private val tgtStore = BehaviorStore.createDefault<TGTState>(
        defaultValue = TGTState.Disconnected(),
        scheduler = schedulersFacade.getMainScheduler()
    )

    /**
     * Steps run in order: open the connection, ping, register client info, clear the loading flag,
     * then mark connected. A failure at any step skips the rest and only marks ERROR. Unlike
     * tryReconnect, there is no retry and no maintenance reporting here.
     */
    override fun connect(): Completable {
        return xapI5Client.connect()
            .andThen(xapI5Client.ping())
            .andThen(xapI5Client.registerClientInfo(clientInfo))
            .andThen(
                Completable
                    .fromAction {
                        // Clearing loading here lets startDetectingDisconnect reconnect again
                        // after a user disconnect left the flag true.
                        loadingRelay.accept(false)
                    }
            )
            .doOnComplete {
                setConnectedState()
            }
            .doOnError {
                setErrorState()
            }
    }

    override fun getClosePricesQuery(keys: List<String>, fields: List<String>): Single<List<ClosePrice>> {
        // xapI5Client.getProfitData(...) is invoked as soon as this method builds the chain; only
        // subscribing to the Single it returns waits for waitForLoggedAccount. The same holds for
        // every waitFor...andThen(client call) pair in this class.
        return waitForLoggedAccount()
            .andThen(xapI5Client.getProfitData(keys, fields))
    }

    override fun priceAlertSubscriptionsQuery(): Single<List<PriceAlertSubscription>> {
        // Gated delegate to getTradingStatus; the result type is a list of price alert
        // subscriptions.
        return waitForLoggedAccount()
            .andThen(xapI5Client.getTradingStatus())
    }

    override fun getTicksQuery(keys: List<String>, fields: List<String>): Single<List<Tick>> {
        // Empty keys short-circuit: an empty list is returned at once, with no login wait and no
        // client call.
        return if (keys.isEmpty()) {
            Single.fromCallable { emptyList<Tick>() }
        } else {
            waitForLoggedAccount()
                .andThen(xapI5Client.getTickData(keys, fields))
        }
    }

    override fun addOrderQuery(request: OrderRequest): Single<OrderResponse> {
        // Not gated on login: validateOrder is called directly, whatever the current state.
        // modifyOrderQuery, deleteOrderQuery and closeOrderQuery also skip the wait.
        return xapI5Client
            .validateOrder(request)
    }

    override fun getMarketSentimentsQuery(keys: List<SentimentKey>, fields: List<String>): Single<List<MarketSentiment>> {
        // Each SentimentKey is converted to its plain-string form when the chain is built, before
        // the login wait.
        return waitForLoggedAccount()
            .andThen(xapI5Client.getPriceData(keys.map { it.toPlainString() }, fields))
    }

    override fun getClosedPositionsQuery(request: ClosedPositionsRequest): Single<ClosedPositions> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getClosedPositions(request))
    }

    override fun getClosedPositionSummaryQuery(request: ClosedPositionSummaryRequest): Single<ClosedPositionSummary> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getClosedPositionSummary(request))
    }

    override fun getLeverageQuery(request: GetLeverageForInstrumentRequest): Single<Leverage> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getLeverageForInstrument(request))
    }

    override fun getSymbolsGroupsQuery(keys: List<String>, fields: List<String>): Single<List<SymbolGroup>> {
        // Gated delegate to getUserData with the caller's keys and fields.
        return waitForLoggedAccount()
            .andThen(xapI5Client.getUserData(keys, fields))
    }

    override fun getCrmDataQuery(fields: List<String>): Single<Optional<CrmData>> {
        // The result is Optional, so an absent CRM record arrives as an empty Optional rather than
        // as an error.
        return waitForLoggedAccount()
            .andThen(xapI5Client.getSettingsData(fields))
    }

    override fun getNominalValueQuery(request: GetNominalValueRequest): Single<NominalValueXapi> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getNominalValue(request))
    }

    override fun getCashOperationsSummaryQuery(request: CashOperationsSummaryRequest): Single<CashOperationsSummary> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getCashOperationsSummary(request))
    }

    override fun getAccountConfigurationQuery(
        accountId: String,
        fields: List<String>
    ): Single<AccountConfiguration> {
        // The wait uses a predicate built from accountId instead of the generic logged-account
        // one. accountId is used only for that wait and is not passed to getAccountData.
        return waitForParticularLoggedAccount(accountId)
            .andThen(xapI5Client.getAccountData(fields))
    }

    override fun subscribeToTradeProfits(): Observable<TradeProfit> {
        // After login, registers TRADE_PROFIT with no keys and TradeProfit.profitFields. Only
        // events that are TradeProfit instances pass the filter.
        return waitForLoggedAccount()
            .andThen(
                subscribeAndSaveSubscriptionState(
                    element = Element.TRADE_PROFIT,
                    keysDataFilterParameters = emptyList(),
                    fields = TradeProfit.profitFields
                )
            )
            .filter { it is TradeProfit }
            .cast(TradeProfit::class.java)
    }

    override fun userDataQuery(): Single<UserData> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getServerInfo())
    }

    override fun getNCandlesToDateQuery(request: GetNCandlesToDateRequest): Single<List<Candle>> {
        // Only the candle request is retried, not the login wait.
        return waitForLoggedAccount()
            .andThen(
                xapI5Client.getNCandlesToDate(request).retryExponential(
                    delaySeconds = 1L,
                    retryCount = 3,
                    predicate = { throwable ->
                        throwable is IllegalStateException
                    }
                )
            )
    }

    override fun getCashOperationsQuery(request: CashOperationsRequest): Single<CashOperations> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getCashOperations(request))
    }

    override fun loginWithTgt(
        tgt: String,
        restoreSubscriptions: Boolean
    ): Single<XLogin> {
        // switchServer gets the TGT and this node's env. If it fails, nothing below runs and
        // tgtStore keeps its old value.
        return xapI5Client.switchServer(
            tgt = tgt,
            currentEnv = getServerEnv()
        )
            .flatMap { xLogin ->
                Completable
                    .fromAction {
                        // The TGT is stored before resubscribing, so a later reconnect can reuse
                        // it even if resubscribeAll fails. In that case the error still reaches
                        // the caller.
                        tgtStore.accept(TGTState.Present(tgt))
                    }
                    .toSingleDefault(xLogin)
            }
            .flatMap { loginState ->
                subscriber
                    .resubscribeAll()
                    .toSingleDefault(loginState)
                    .map { xLogin ->
                        if (restoreSubscriptions) {
                            // With restoreSubscriptions true, as tryReconnect passes, observers of
                            // observeResume are signalled. resumeRelay keeps the signal for later
                            // observers.
                            resumeRelay.accept(Unit)
                        }

                        xLogin
                    }
            }
    }

    override fun getTopMarketSentimentsQuery(keys: List<SentimentKey>, fields: List<String>): Single<List<MarketSentiment>> {
        // Keys are converted to plain strings as in getMarketSentimentsQuery, but the request goes
        // to getStatusData.
        return waitForLoggedAccount()
            .andThen(xapI5Client.getStatusData(keys.map { it.toPlainString() }, fields))
    }

    override fun getTopMoversQuery(keys: List<String>): Single<List<TopMoversXapi>> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getVersionData(keys, emptyList()))
    }

    override fun addPriceAlertSubscription(
        request: AddPriceAlertSubscriptionRequest
    ): Completable  {
        return waitForLoggedAccount()
            .andThen(xapI5Client.addPriceAlertSubscription(request))
    }

    override fun subscribeDocumentsStatus(): Observable<DocumentsStatusSubscription> {
        // Document status events come with no keys or fields, so every DOCUMENT_STATUS push event
        // that matches is delivered.
        return waitForLoggedAccount()
            .andThen(
                subscribeAndSaveSubscriptionState(
                    element = Element.DOCUMENT_STATUS,
                    keysDataFilterParameters = emptyList(),
                    fields = emptyList()
                )
            )
            .filter { it is DocumentsStatusSubscription }
            .cast(DocumentsStatusSubscription::class.java)
    }

    override fun subscribeToNews(): Observable<News> {
        return waitForLoggedAccount()
            .andThen(
                subscribeAndSaveSubscriptionState(
                    element = Element.NEWS,
                    keysDataFilterParameters = emptyList(),
                    fields = News.getFieldNames()
                )
            )
            .filter { it is News }
            .cast(News::class.java)
    }

    override fun getCorporateActionListQuery(instrumentId: String): Single<CorporateActionList> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getInstrumentById(instrumentId))
    }

    override fun subscribeToEconomicIndicators(keys: List<String>): Observable<XIndicator> {
        // keys are passed unchanged as the data filter. Unlike ticks, symbols and candles, an
        // empty list still subscribes.
        return waitForLoggedAccount()
            .andThen(
                subscribeAndSaveSubscriptionState(
                    element = Element.ECONOMIC_INDICATORS,
                    keysDataFilterParameters = keys,
                    fields = emptyList()
                )
            )
            .filter { it is XIndicator }
            .cast(XIndicator::class.java)
    }

    override fun totalBalanceQuery(): Single<TotalBalance> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getConfigData(emptyList()))
    }

    override fun getServerEnv(): ServerEnv {
        // Fixed at construction; loginWithTgt sends it as currentEnv.
        return env
    }

    override fun observeRefreshStoresState(): Observable<RefreshStoresState> {
        // hide() stops callers from casting back to the relay and pushing states into it.
        return storesRefreshRelay.hide()
    }

    override fun getLedgerFiltersByDateQuery(request: LedgerFiltersRequest): Single<LedgerFilter> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getLedger(request))
    }

    override fun getMarketIdentifierQuery(code: String): Single<MarketIdentifier> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getSymbolByCode(code))
    }

    override fun subscribeToTicks(keys: List<String>): Observable<Tick> {
        // Empty keys return Observable.empty(). It completes at once, with no login wait and no
        // registration with subscriber.
        return if (keys.isEmpty()) {
            Observable.empty()
        } else {
            waitForLoggedAccount()
                .andThen(
                    subscribeAndSaveSubscriptionState(
                        element = Element.TICK,
                        keysDataFilterParameters = keys,
                        fields = Tick.fields
                    )
                )
                .filter { it is Tick }
                .cast(Tick::class.java)
        }
    }

    override fun getVolumeQuery(request: GetVolumeRequest): Single<CalculatedVolume> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getVolume(request))
    }

    override fun subscribeToCloseTrades(): Observable<Trade> {
        return waitForLoggedAccount()
            .andThen(
                subscribeAndSaveSubscriptionState(
                    element = Element.CLOSE_TRADE,
                    keysDataFilterParameters = emptyList(),
                    fields = emptyList()
                )
            )
            .filter { it is Trade }
            .cast(Trade::class.java)
    }

    override fun modifyOrderQuery(
        request: OrderRequest,
        comment: String
    ): Single<OrderResponse> {
        // Not gated: the order and its comment go straight to submitOrderWithComment.
        return xapI5Client.submitOrderWithComment(request, comment)
    }

    override fun subscribeIxsafenStatus(): Observable<IxsafenStatusSubscription> {
        return waitForLoggedAccount()
            .andThen(
                subscribeAndSaveSubscriptionState(
                    element = Element.IXSAFEN_STATUS,
                    keysDataFilterParameters = emptyList(),
                    fields = emptyList()
                )
            )
            .filter { it is IxsafenStatusSubscription }
            .cast(IxsafenStatusSubscription::class.java)
    }

    override fun getStepRulesQuery(keys: List<String>, fields: List<String>): Single<List<StepRule>> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getSymbolData(keys, fields))
    }

    override fun startDetectingInternetConnectivity(): Completable {
        // Each offline emission marks ERROR and logs out. switchMapCompletable disposes a logout
        // still running when another offline value arrives. Nothing here sets SUCCESS again; that
        // only happens when connect or tryReconnect completes.
        return networkState
            .observeConnectivity()
            .filter { isConnected -> !isConnected }
            .switchMapCompletable {
                // setErrorState runs inside the mapper, so ERROR is set at the moment the offline
                // value arrives, before logout is subscribed.
                setErrorState()
                xapI5Client.logout()
            }
    }

    override fun getSymbolsQuery(keys: List<String>, fields: List<String>): Single<List<Symbol>> {
        // Gated delegate to getLleverageData, whose result is a list of Symbol.
        return waitForLoggedAccount()
            .andThen(xapI5Client.getLleverageData(keys, fields))
    }

    override fun getInstrumentInfoQuery(request: GetInstrumentInfoRequest): Single<InstrumentInfo> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getInstrumentInfo(request))
    }

    override fun getTradesQuery(keys: List<String>, fields: List<String>): Single<List<Trade>> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getZoneData(keys, fields))
    }

    override fun checkHealth(): Completable {
        // If the client reports connected, this completes without doing anything. Otherwise the
        // whole tryReconnect sequence runs, retries included.
        return xapI5Client.isConnected()
            .filter { isConnected -> !isConnected }
            .flatMapCompletable {
                tryReconnect()
            }
    }

    override fun getTradeProfitsQuery(positionIDList: List<String>): Single<List<TradeProfit>> {
        // Each id is converted with String.toLong while the chain is built. A non-numeric id
        // therefore throws NumberFormatException from this call itself, not through the returned
        // Single.
        return waitForLoggedAccount()
            .andThen(xapI5Client.getPositionData(positionIDList.map { it.toLong() }, emptyList()))
    }

    override fun getGroupsSettingsQuery(keys: List<String>, fields: List<String>): Single<List<GroupSettings>> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getNewsData(keys, fields))
    }

    override fun getLastPrice(): Single<List<PriceAlert>> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getLastPriceAlerts(GetLastPriceAlertsRequest(false)))
    }

    override fun subscribeToSymbols(keys: List<String>): Observable<Symbol> {
        // Same empty-keys rule as subscribeToTicks: no keys means an empty stream and no
        // subscription.
        return if (keys.isEmpty()) {
            Observable.empty()
        } else {
            waitForLoggedAccount()
                .andThen(
                    subscribeAndSaveSubscriptionState(
                        element = Element.SYMBOL,
                        keysDataFilterParameters = keys,
                        fields = emptyList()
                    )
                )
                .filter { it is Symbol }
                .cast(Symbol::class.java)
        }
    }

    override fun subscribeToCrmData(): Observable<CrmData> {
        return waitForLoggedAccount()
            .andThen(
                subscribeAndSaveSubscriptionState(
                    element = Element.CRM_DATA,
                    keysDataFilterParameters = emptyList(),
                    fields = CrmData.fieldNames
                )
            )
            .filter { it is CrmData }
            .cast(CrmData::class.java)
    }

    override fun subscribeToTotalBalance(): Observable<TotalBalance> {
        return waitForLoggedAccount()
            .andThen(
                subscribeAndSaveSubscriptionState(
                    element = Element.TOTAL_BALANCE,
                    keysDataFilterParameters = emptyList(),
                    fields = TotalBalance.fields
                )
            )
            .filter { it is TotalBalance }
            .cast(TotalBalance::class.java)
    }

    override fun subscribeToCandles(keys: List<CandleKey>): Observable<Candle> {
        // CandleKeys are converted to plain strings for both the subscriber registration and the
        // push-event filter, so both use the same key form.
        return if (keys.isEmpty()) {
            Observable.empty()
        } else {
            waitForLoggedAccount()
                .andThen(
                    subscribeAndSaveSubscriptionState(
                        element = Element.CANDLE,
                        keysDataFilterParameters = keys.map { it.toPlainString() },
                        fields = Candle.getFieldNames()
                    )
                )
                .filter { it is Candle }
                .cast(Candle::class.java)
        }
    }

    override fun deleteOrderQuery(request: OrderRequest): Single<OrderResponse> {
        // Not gated: deleteOrderQuery forwards the request to submitOrder.
        return xapI5Client.submitOrder(request)
    }

    override fun subscribeToMarketSentiments(keys: List<SentimentKey>): Observable<MarketSentiment> {
        return waitForLoggedAccount()
            .andThen(
                subscribeAndSaveSubscriptionState(
                    element = Element.MARKET_SENTIMENT,
                    keysDataFilterParameters = keys.map { it.toPlainString() },
                    fields = MarketSentiment.getFieldNames()
                )
            )
            .filter { it is MarketSentiment }
            .cast(MarketSentiment::class.java)
    }

    override fun getCommissionQuery(request: GetCommissionRequest): Single<Commission> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getCommission(request))
    }

    override fun startDetectingDisconnect(): Completable {
        // On each client disconnect, waits until loading is false and then reconnects. The outer
        // switchMapCompletable drops a reconnect in progress when a new disconnect arrives.
        // BehaviorRelay emits every accept, equal values included, so while the inner stream is
        // active each later accept(false), from connect or disconnectSystem, restarts
        // tryReconnect. Example: a user disconnect sets loading true, so the next disconnect event
        // waits; the next connect emits false, and tryReconnect runs.
        return xapI5Client.onDisconnect()
            .switchMapCompletable {
                loadingObservable
                    .filter { isLoading -> !isLoading }
                    .switchMapCompletable {
                        tryReconnect()
                    }
            }
    }

    override fun subscribePriceAlerts(): Observable<PriceAlertSubscription> {
        return waitForLoggedAccount()
            .andThen(
                subscribeAndSaveSubscriptionState(
                    element = Element.PRICE_ALERT,
                    keysDataFilterParameters = emptyList(),
                    fields = emptyList()
                )
            )
            .filter { it is PriceAlertSubscription }
            .cast(PriceAlertSubscription::class.java)
    }

    override fun observeConnectivity(): Observable<Boolean> {
        // true only for SUCCESS. The current value is replayed to new observers and delivered on
        // the main scheduler.
        return connectionStateRelay
            .map { it == ConnectionState.SUCCESS }
            .hide()
            .observeOn(schedulersFacade.getMainScheduler())
    }

    override fun observeResume(): Observable<Unit> {
        return resumeRelay.hide()
    }

    override fun observeReconnectState(): Observable<ReconnectState> {
        // Reports Ok or MaintenanceMode, as set by setConnectedState and handleError; the current
        // value is replayed.
        return reconnectStateRelay.hide()
    }

    override fun disconnect(origin: DisconnectOrigin): Completable {
        // User origin unsubscribes, clears subscriber and account, then logs out. System origin
        // skips all of that and only logs out and pings.
        return when (origin) {
            is DisconnectOrigin.User -> disconnectByUser()
            DisconnectOrigin.System -> disconnectSystem()
        }
    }

    override fun removePriceAlertSubscription(
        request: RemovePriceAlertSubscriptionRequest
    ): Completable  {
        // Gated delegate; the returned Completable finishes when the client call does.
        return waitForLoggedAccount()
            .andThen(xapI5Client.removePriceAlertSubscription(request))
    }

    override fun getSwapQuery(request: GetSwapRequest): Single<BigDecimal> {
        // Gated; the swap amount comes back as a BigDecimal from the client.
        return waitForLoggedAccount()
            .andThen(xapI5Client.getSwap(request))
    }

    override fun getOrderHistorySymbolsByDateQuery(request: FiltersByDateRequest): Single<HistorySymbols> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getHistoryByDate(request))
    }

    override fun login(xAccount: XAccount): Completable {
        // Waits only for a logged state, not for an account. Then it pings, unsubscribes
        // everything from the previous account, sets the new account and refreshes stores with
        // SelectAccount. Unsubscribing comes before setAccount, so those requests go out while the
        // old account is still set.
        return waitForLogged()
            .andThen(xapI5Client.ping())
            .andThen(subscriber.unsubscribeAll())
            .andThen(
                Completable.fromAction {
                    // Runs only after unsubscribeAll succeeds. If an earlier step fails, the
                    // account is not changed and no refresh is published.
                    xapI5Client.setAccount(xAccount)
                }
            )
            .andThen(refreshStores(RefreshStoresState.SelectAccount))
    }

    override fun ping(): Completable  {
        return xapI5Client.ping()
    }

    override fun getMarginQuery(request: GetMarginRequest): Single<BigDecimal> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getMargin(request))
    }

    override fun getMt4AccountQuery(keys: List<String>, fields: List<String>): Single<Mt4Account> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getBalanceData(keys, fields))
    }

    override fun calculateProfitQuery(request: CalculateProfitRequest): Single<BigDecimal> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.calculateProfit(request))
    }

    override fun closeOrderQuery(request: OrderRequest): Single<OrderResponse> {
        // Not gated: closing an order forwards the request to checkOrder.
        return xapI5Client.checkOrder(request)
    }

    override fun resubscribeAll(): Completable {
        // Re-sends the current registrations without a login wait, unlike the subscribe methods.
        return subscriber.resubscribeAll()
    }

    override fun subscribeToTrades(): Observable<Trade> {
        // Open trades arrive as TRADE events with no keys. subscribeToCloseTrades uses CLOSE_TRADE
        // and filters to the same Trade type.
        return waitForLoggedAccount()
            .andThen(
                subscribeAndSaveSubscriptionState(
                    element = Element.TRADE,
                    keysDataFilterParameters = emptyList(),
                    fields = emptyList()
                )
            )
            .filter { it is Trade }
            .cast(Trade::class.java)
    }

    override fun subscribeInAppNotification(): Observable<InAppNotificationData> {
        return waitForLoggedAccount()
            .andThen(
                subscribeAndSaveSubscriptionState(
                    element = Element.IN_APP_NOTIFICATION,
                    keysDataFilterParameters = emptyList(),
                    fields = emptyList()
                )
            )
            .filter { it is InAppNotificationData }
            .cast(InAppNotificationData::class.java)
    }

    override fun subscribeToTopMovers(keys: List<String>): Observable<TopMoversXapi> {
        return waitForLoggedAccount()
            .andThen(
                subscribeAndSaveSubscriptionState(
                    element = Element.TOP_MOVERS,
                    keysDataFilterParameters = keys,
                    fields = emptyList()
                )
            )
            .filter { it is TopMoversXapi }
            .cast(TopMoversXapi::class.java)
    }

    override fun getRolloversForInstrumentInfoQuery(instrumentName: String): Single<List<Rollover>> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getInstrumentSpecs(instrumentName))
    }

    override fun getTradeHoursQuery(instrumentsNames: List<String>): Single<List<HourSet>> {
     return waitForLoggedAccount()
         .andThen(xapI5Client.getInstrumentsByNames(instrumentsNames))
    }

    override fun cashStocksPositionSummaryQuery(): Single<StocksSummary> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getSymbols())
    }

    override fun getInstrumentTypes(keys: List<String>): Single<List<News>> {
        // The keys go to getRecordData with no fields, and the result is typed as a list of News.
        return waitForLoggedAccount()
            .andThen(xapI5Client.getRecordData(keys, emptyList()))
    }

    override fun getRolloversForChartQuery(instrumentName: String): Single<List<Rollover>> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getInstrumentDetails(instrumentName))
    }

    override fun getClosestFutureRolloverQuery(instrumentName: String): Single<Optional<Rollover>> {
        return waitForLoggedAccount()
            .andThen(xapI5Client.getInstrumentByName(instrumentName))
    }

    private fun waitForLogged(): Completable {
        // Completes on the first state accepted by XAPI5NodeWaitForLogged. If observeState
        // completes before any state matches, firstOrError fails the wait with
        // NoSuchElementException. While non-matching states keep arriving, the wait has no
        // timeout.
        return stateHolder
            .observeState()
            .filter(XAPI5NodeWaitForLogged)
            .firstOrError()
            .ignoreElement()
    }

    private fun waitForLoggedAccount(): Completable {
        // Same pattern with the logged-account predicate. This is the gate in front of almost
        // every query and subscription here.
        return stateHolder
            .observeState()
            .filter(XAPI5NodeWaitForLoggedAccount)
            .firstOrError()
            .ignoreElement()
    }

    private fun waitForParticularLoggedAccount(accountId: String): Completable {
        // A new predicate is built for each call from accountId, so concurrent waits for different
        // accounts stay separate.
        return stateHolder
            .observeState()
            .filter(XAPI5NodeWaitForParticularLoggedAccount(accountId))
            .firstOrError()
            .ignoreElement()
    }

    private fun disconnectByUser(): Completable {
        // Setting loading true first stops startDetectingDisconnect from reconnecting during and
        // after this logout. The ping and unsubscribeAll run before the account is cleared. If
        // either fails, clear, setAccount(null) and logout are skipped, but loading stays true.
        return Completable
            .fromAction { loadingRelay.accept(true) }
            .andThen(xapI5Client.ping())
            .andThen(subscriber.unsubscribeAll())
            .andThen(
                Completable.fromAction {
                    subscriber.clear()
                    xapI5Client.setAccount(null)
                }
            )
            .andThen(xapI5Client.logout())
    }

    private fun disconnectSystem(): Completable {
        // Loading is set false first, so a disconnect reported afterwards can lead to
        // tryReconnect. Subscriber registrations and the account are left untouched for a later
        // resubscribe.
        return Completable
            .fromAction { loadingRelay.accept(false) }
            .andThen(xapI5Client.logout())
            .andThen(xapI5Client.ping())
    }

    /**
     * Reconnect state is reset before connection state, so an observer reacting to SUCCESS already
     * sees Ok in observeReconnectState.
     */
    private fun setConnectedState() {
        reconnectStateRelay.accept(ReconnectState.Ok)
        connectionStateRelay.accept(ConnectionState.SUCCESS)
    }

    private fun setErrorState() {
        connectionStateRelay.accept(ConnectionState.ERROR)
    }

    private fun notifyMaintenance(description: MaintenanceModeDescription) {
        // The description is turned back into an exception, and that exception is wrapped in
        // MaintenanceMode for observers of observeReconnectState.
        reconnectStateRelay.accept(
            ReconnectState.MaintenanceMode(
                description.toMaintenanceModeException()
            )
        )
    }

    private fun handleError(throwable: Throwable) {
        // Called on every failed tryReconnect attempt. Every error marks ERROR, but only
        // MaintenanceModeException also changes the reconnect state.
        setErrorState()

        when (throwable) {
            is XError.MaintenanceModeException -> {
                notifyMaintenance(throwable.toMaintenanceModeDescription())
            }
        }
    }

    internal fun Throwable.isRetryableError(): Boolean {
        // false for NoTGTException.Disconnected and MaintenanceModeException, true for every other
        // throwable. tryReconnect uses this to decide whether to try again.
        return this !is XError.NoTGTException.Disconnected &&
                (this !is XError.MaintenanceModeException)
    }

    private fun subscribeAndSaveSubscriptionState(
        element: Element,
        keysDataFilterParameters: List<String>,
        fields: List<String>
    ): Observable<PushEvent> {
        // Shared by every subscribe method. It keeps push events for which matches(keys, element)
        // is true, registers with subscriber on subscribe, and unregisters in doFinally, which
        // runs on completion, error or dispose. Each subscription registers on its own, so two
        // observers with the same keys cause two subscribe and two unsubscribe calls.
        return xapI5Client
            .observePushEvents()
            .ofType(PushEvent::class.java)
            .filter { pushEvent ->
                pushEvent.matches(keysDataFilterParameters, element)
            }
            .doOnSubscribe {
                subscriber.subscribe(
                    element = element,
                    keys = keysDataFilterParameters,
                    fields = fields
                )
            }
            .doFinally {
                subscriber.unsubscribe(
                    element = element,
                    keys = keysDataFilterParameters,
                    fields = fields
                )
            }
    }

    internal fun refreshStores(state: RefreshStoresState): Completable {
        // Only the current state is read. If the node is not logged in at that moment, no refresh
        // is published and the call simply completes.
        return stateHolder.observeState()
            .firstOrError()
            .flatMapCompletable { xapi5State ->
                if (xapi5State.isLogged) {
                    // The state is read once, when the returned Completable is subscribed, not
                    // when refreshStores is called.
                    Completable.fromAction {
                        storesRefreshRelay.accept(state)
                        // Only Resume also signals observeResume. SelectAccount, as login passes,
                        // only refreshes stores.
                        if (state == RefreshStoresState.Resume) {
                            resumeRelay.accept(Unit)
                        }
                    }
                } else {
                    Completable.complete()
                }
            }
    }

    internal fun tryReconnect(): Completable {
        // Waits for the network to be ready, connects, registers client info, then logs in again
        // if a TGT is stored. On success the node is marked connected. Each failure runs
        // handleError and, if retryable, resubscribes the whole chain, network wait included,
        // after 500 ms on the main scheduler, with no limit on attempts. On a non-retryable error,
        // takeWhile ends the handler, so retryWhen completes and the caller sees completion
        // instead of the error.
        return networkState
            .whenReady()
            .andThen(xapI5Client.connect())
            .andThen(xapI5Client.registerClientInfo(clientInfo))
            .andThen(optionallyReloginAndResubscribe())
            .doOnComplete {
                setConnectedState()
            }
            .doOnError { throwable ->
                handleError(throwable)
            }
            .retryWhen { throwables ->
                throwables
                    // check: can we retry on that error
                    .takeWhile { throwable -> throwable.isRetryableError() }
                    .delay(500, TimeUnit.MILLISECONDS, schedulersFacade.getMainScheduler())
            }
    }

    private fun optionallyReloginAndResubscribe(): Completable {
        // defer builds the tgtStore read anew for each attempt, so a retry sees a TGT stored by an
        // earlier partial attempt.
        return Completable.defer {
            tgtStore
                .firstOrError()
                .flatMapCompletable { tgtState ->
                    if (tgtState is TGTState.Present) {
                        // restoreSubscriptions is true, so a relogin during reconnect also signals
                        // observeResume. With no stored TGT, the reconnect ends without logging
                        // in.
                        loginWithTgt(tgtState.tgt, true).ignoreElement()
                    } else {
                        Completable.complete()
                    }
                }
        }
    }

    companion object {
        fun create(
            // data needed to create subcomponents
            xapi5Url: String,
            env: ServerEnv,
            clientInfo: ClientInfo,

            // external objects
            maintenanceInterceptor: IMaintenanceInterceptor,
            networkState: INetworkConnectionStateDataProvider,
            schedulersFacade: ISchedulersFacade,
            responseTimeHandler: INetworkCommunicationTimeHandler,
            pingPongTimeHandler: INetworkCommunicationTimeHandler,
            xapi5ClientLogger: IXAPI5ClientLogger,
            logger: ILogger,
            userAgentDataProvider: IUserAgentDataProvider,
            requestIdGenerator: IRequestIdGenerator,
            isRelease: IIsRelease,
            isErrorMaintenanceModeUseCase: IIsErrorMaintenanceModeUseCase
        ): XAPI5Node {
            // One state holder is shared by the client and the node. The state the client updates
            // is the one the node's waitFor methods observe.
            val stateHolder = XAPI5StateHolder(schedulersFacade)
            val client = XAPI5Client(
                url = xapi5Url,
                maintenanceInterceptor = maintenanceInterceptor,
                networkState = networkState,
                stateHolder = stateHolder,
                schedulersFacade = schedulersFacade,
                delegate = WebSocketListenerDelegate(
                    pingPongTimeHandler = pingPongTimeHandler,
                    logger = logger
                ),
                responseTimeHandler = responseTimeHandler,
                analytics = xapi5ClientLogger,
                logger = logger,
                userAgentDataProvider = userAgentDataProvider,
                requestIdGenerator = requestIdGenerator,
                isRelease = isRelease,
                isErrorMaintenanceModeUseCase = isErrorMaintenanceModeUseCase
            )
            // The subscriber is built on the same client instance, so its subscribe and
            // resubscribe calls use the connection this node manages.
            val subscriber = Subscriber(
                xapI5Client = client,
                logger = logger
            )
            return XAPI5Node(
                xapi5Url = xapi5Url,
                xapI5Client = client,
                subscriber = subscriber,
                env = env,
                clientInfo = clientInfo,
                stateHolder = stateHolder,
                networkState = networkState,
                schedulersFacade = schedulersFacade
            )
        }
    }
}
