/*
 * Implements IXAPI5 as a reactive facade over IXAPI5Node objects supplied by an IXAPI5NodeHolder.
 * Almost every call takes a node from holder.nodeStream or holder.current(), runs one node query
 * or subscription, subscribes on workScheduler and usually delivers on resultScheduler. Queries
 * keep only the first answer, and most pass through asSmartQuery or asSmartLongQuery with a name
 * and a string built from their arguments. Observe streams use switchMap, so they follow each new
 * node the holder emits. Successful logins are written to behaviorStore, which observeMargin and
 * reconnectAccount read, so a login must be stored before an account can be selected.
 */
package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.xapi5.protocol.request.ClientInfo
import com.pelvonex.backend.xapi.xapi5.protocol.request.SentimentKey
import com.pelvonex.backend.xapi.xapi5.protocol.request.CandleKey
import com.pelvonex.backend.xapi.persistence.store.RefreshStoresState
import com.pelvonex.backend.xapi.xapi5.protocol.AccountConfiguration
import com.pelvonex.backend.xapi.xapi5.protocol.CalculatedVolume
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
import com.pelvonex.backend.xapi.xapi5.protocol.Mt4Account
import com.pelvonex.backend.xapi.xapi5.protocol.NominalValueXapi
import com.pelvonex.backend.xapi.xapi5.protocol.PriceAlertSubscription
import com.pelvonex.backend.xapi.xapi5.protocol.Rollover
import com.pelvonex.backend.xapi.xapi5.protocol.StocksSummary
import com.pelvonex.backend.xapi.xapi5.protocol.Symbol
import com.pelvonex.backend.xapi.xapi5.protocol.SymbolGroup
import com.pelvonex.backend.xapi.xapi5.protocol.Tick
import com.pelvonex.backend.xapi.xapi5.protocol.TopMoversXapi
import com.pelvonex.backend.xapi.xapi5.protocol.TotalBalance
import com.pelvonex.backend.xapi.xapi5.protocol.Trade
import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit
import com.pelvonex.backend.xapi.xapi5.protocol.UserData
import com.pelvonex.backend.xapi.xapi5.protocol.XIndicator
import com.pelvonex.backend.xapi.xapi5.protocol.InAppNotificationData
import com.pelvonex.backend.xapi.xapi5.protocol.IxsafenStatusSubscription
import com.pelvonex.backend.xapi.xapi5.protocol.response.OrderResponse
import com.pelvonex.store.database.room.steprule.StepRule
import java.math.BigDecimal
import com.pelvonex.utils.Optional
import com.pelvonex.backend.xapi.maintenance.IIsErrorMaintenanceModeUseCase
import com.pelvonex.backend.xapi.maintenance.IMaintenanceInterceptor
import com.pelvonex.backend.xapi.persistence.logindata.XAPILoginData
import com.pelvonex.backend.xapi.xapi5.client.logger.IXAPI5ClientLogger
import com.pelvonex.backend.xapi.xapi5.factory.XAPI5NodeFactory
import com.pelvonex.backend.xapi.xapi5.holder.IXAPI5NodeHolder
import com.pelvonex.backend.xapi.xapi5.holder.XAPI5NodeHolder
import com.pelvonex.backend.xapi.xapi5.node.IXAPI5Node
import com.pelvonex.backend.xapi.xapi5.node.ServerEnv
import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.backend.xapi.xapi5.protocol.XLogin
import com.pelvonex.backend.xapi.xapi5.protocol.request.AddPriceAlertSubscriptionRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.CalculateProfitRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.CashOperationsRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.CashOperationsSummaryRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.ClosedPositionSummaryRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.ClosedPositionsRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.FiltersByDateRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetCommissionRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetInstrumentInfoRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetLeverageForInstrumentRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetMarginRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetNCandlesToDateRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetNominalValueRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetSwapRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetVolumeRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.LedgerFiltersRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.OrderRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.RemovePriceAlertSubscriptionRequest
import com.pelvonex.monitoring.complain.interceptors.id.IRequestIdGenerator
import com.pelvonex.monitoring.complain.logs.ILogCreator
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
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit


/**
 * The constructor receives both schedulers. With the defaults from create, each scheduler is a
 * single thread, so work subscribed here runs one task at a time on XapiWorkThread, and results
 * that pass through observeOn arrive on XapiResultThread.
 */
@Suppress("TooManyFunctions", "LargeClass")
class XAPI5(
    private val holder: IXAPI5NodeHolder,
    private val workScheduler: Scheduler,
    private val resultScheduler: Scheduler,
    private val schedulers: ISchedulersFacade
) : IXAPI5 {

    /**
     * The three URLs reach XAPI5NodeFactory through the configProvider Single given to create; no
     * code in this class reads them.
     */
    data class Config(val realUrl: String, val demoUrl: String, val maintenanceUrl: String)

    companion object {
        /**
         * Builds the object graph from the inside out: the node factory gets config, client info
         * and request-side helpers, the holder wraps the factory with loggers and time handlers,
         * and XAPI5 receives the holder plus schedulers. Each default scheduler wraps a new
         * single-thread executor, so every call that keeps the defaults creates two more
         * executors.
         */
        fun create(
            configProvider: Single<Config>,
            clientInfoProvider: Single<ClientInfo>,
            networkState: INetworkConnectionStateDataProvider,
            workScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor { r -> Thread(r, "XapiWorkThread") }),
            resultScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor { r -> Thread(r, "XapiResultThread") }),
            schedulers: ISchedulersFacade,
            complainLogger: ILogCreator,
            responseTimeHandler: INetworkCommunicationTimeHandler,
            pingPongTimeHandler: INetworkCommunicationTimeHandler,
            xapi5Logger: IXAPI5ClientLogger,
            logger: ILogger,
            userAgentDataProvider: IUserAgentDataProvider,
            requestIdGenerator: IRequestIdGenerator,
            isRelease: IIsRelease,
            maintenanceInterceptor: IMaintenanceInterceptor,
            isErrorMaintenanceModeUseCase: IIsErrorMaintenanceModeUseCase
        ): XAPI5 = XAPI5(
            XAPI5NodeHolder(
                XAPI5NodeFactory(
                    configProvider,
                    clientInfoProvider,
                    maintenanceInterceptor,
                    networkState,
                    schedulers,
                    requestIdGenerator,
                    isRelease,
                    userAgentDataProvider,
                    isErrorMaintenanceModeUseCase
                ),
                complainLogger,
                responseTimeHandler,
                pingPongTimeHandler,
                xapi5Logger,
                logger
            ),
            workScheduler,
            resultScheduler,
            schedulers
        )
    }

    /**
     * Holds the XLogin pushed by storeLogin. observeMargin maps it to account lists, and
     * firstLoginOrError reads it for reconnectAccount, so account selection works only after a
     * login has been stored here.
     */
    internal val behaviorStore = BehaviorStore.create<XLogin>(schedulers.getMainScheduler())

    /**
     * Here firstOrError comes before flatMap, so the login stays bound to the first node emitted
     * and is not restarted if the holder swaps nodes meanwhile. If nodeStream completes empty, the
     * result is a NoSuchElementException. Errors go to handleWrongPlatform, and the login that
     * finally succeeds is written to behaviorStore before it is emitted.
     */
    override fun login(tgt: String, restoreSubscriptions: Boolean): Single<XLogin> =
        holder.nodeStream
            .firstOrError()
            .flatMap {
                it.loginWithTgt(tgt, restoreSubscriptions)
            }
            .onErrorResumeNext { handleWrongPlatform(it, tgt) }
            .flatMap { storeLogin(it) }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * Acts only on the node that holder.current() yields. onErrorComplete turns any failure,
     * whether from the lookup or from disconnect, into plain completion, so callers always see
     * success.
     */
    override fun disconnect(origin: DisconnectOrigin): Completable =
        holder.current()
            .flatMapCompletable { it.disconnect(origin) }
            .onErrorComplete()
            .subscribeOn(workScheduler)

    /**
     * switchMapCompletable starts connectivity detection on each emitted node and disposes the
     * detection on the previous one. The Completable therefore spans node swaps and completes only
     * after the stream and the last detection have both completed.
     */
    override fun reconnect(): Completable =
        holder.nodeStream
            .switchMapCompletable { it.startDetectingInternetConnectivity() }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * Has the same switching shape as reconnect. Its only work is startDetectingDisconnect on each
     * node the holder emits.
     */
    override fun logout(): Completable =
        holder.nodeStream
            .switchMapCompletable { it.startDetectingDisconnect() }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * This is the query shape used by most getters below. switchMapSingle runs the query on the
     * current node, and if the holder emits a new node before the answer arrives, it drops that
     * query and reruns it on the new node; firstOrError then keeps the first answer. accountId
     * never reaches the node and appears only in the asSmartQuery string.
     */
    override fun getAccountStatus(accountId: String): Single<UserData> =
        holder.nodeStream
            .switchMapSingle {
                it.userDataQuery()
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getUserData", accountId)

    /**
     * joinToString uses its default ", " separator, so accountId "A1" with fields ["x", "y"] gives
     * the asSmartQuery string "A1_x, y".
     */
    override fun getAccountFields(accountId: String, fields: List<String>): Single<Optional<CrmData>> =
        holder.nodeStream
            .switchMapSingle { node ->
                node.getCrmDataQuery(fields)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getCrmData", "${accountId}_${fields.joinToString()}")

    /**
     * Keys and fields form separate segments: "A1" with keys ["k"] and fields ["f1", "f2"] gives
     * "A1_k_f1, f2", and two empty lists give "A1__".
     */
    override fun getTradeHistory(
        accountId: String,
        keys: List<String>,
        fields: List<String>
    ): Single<Mt4Account> =
        holder.nodeStream
            .switchMapSingle {
                it.getMt4AccountQuery(keys, fields)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getMt4Account", "${accountId}_${keys.joinToString()}_${fields.joinToString()}")

    /**
     * This query skips asSmartQuery and instead fails with a TimeoutException if no list arrives
     * within 120 seconds. The timeout is applied last, so the timer covers waiting for a node as
     * well as the query, and RxJava emits the timeout error on its computation scheduler, not on
     * resultScheduler.
     */
    override fun getSymbolsByKeys(keys: List<String>): Single<List<TopMoversXapi>> =
        holder.nodeStream
            .switchMapSingle {
                it.getTopMoversQuery(keys)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .timeout(120L, TimeUnit.SECONDS)

    /**
     * totalBalanceQuery takes no arguments; accountId only distinguishes the asSmartQuery string
     * between accounts.
     */
    override fun getAccount(accountId: String): Single<TotalBalance> =
        holder.nodeStream
            .switchMapSingle {
                it.totalBalanceQuery()
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getTotalBalance", accountId)

    /**
     * No account takes part, so the string starts with "_": keys ["a", "b"] and fields ["c"] give
     * "_a, b_c".
     */
    override fun getTickData(keys: List<String>, fields: List<String>): Single<List<StepRule>> =
        holder.nodeStream
            .switchMapSingle {
                it.getStepRulesQuery(keys, fields)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getStepRules", "_${keys.joinToString()}_${fields.joinToString()}")

    /**
     * The code string is passed unchanged as the asSmartQuery string.
     */
    override fun getSymbol(code: String): Single<MarketIdentifier> =
        holder.nodeStream
            .switchMapSingle { it.getMarketIdentifierQuery(code) }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getMarketIdentifier", code)

    /**
     * This is the stream shape used by the observe methods below. switchMap resubscribes to the
     * node's stream each time the holder emits a node and disposes the old inner stream, so
     * subscribers keep one continuous Observable across node replacements. An error from the node
     * stream or from the active inner stream ends it.
     */
    override fun observeAccountBalance(): Observable<RefreshStoresState> =
        holder.nodeStream
            .switchMap { it.observeRefreshStoresState() }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * Values come from observeReconnectState of whichever node is current; after a swap, only the
     * new node's states are forwarded.
     */
    override fun observePositions(): Observable<ReconnectState> =
        holder.nodeStream
            .switchMap { it.observeReconnectState() }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * Forwards the node's subscribeToTrades items, which is the same node call that
     * SubscribeToTradesMapper makes.
     */
    override fun observeOrders(): Observable<Trade> =
        holder.nodeStream
            .switchMap { it.subscribeToTrades() }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    override fun observeTrades(): Observable<PriceAlertSubscription> =
        holder.nodeStream
            .switchMap { it.subscribePriceAlerts() }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * Makes the same node call as SubscribeToTotalBalanceMapper, written inline.
     */
    override fun observeTotalBalance(): Observable<TotalBalance> =
        holder.nodeStream
            .switchMap { it.subscribeToTotalBalance() }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * Reads no node. It maps each stored XLogin to its account list and drops empty lists, so
     * subscribers see nothing until a login with at least one account has been stored.
     */
    override fun observeMargin(): Observable<List<XAccount>> =
        behaviorStore
            .map { it.xAccountList }
            .filter { it.isNotEmpty() }

    override fun observeProfitLoss(): Observable<CrmData> =
        holder.nodeStream
            .switchMap { it.subscribeToCrmData() }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    override fun observeNews(): Observable<InAppNotificationData> =
        holder.nodeStream
            .switchMap { it.subscribeInAppNotification() }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    override fun observeAlerts(): Observable<TradeProfit> =
        holder.nodeStream
            .switchMap { it.subscribeToTradeProfits() }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * The keys are captured when the method is called, and each new node the holder emits is
     * subscribed with that same list.
     */
    override fun observeTickPrices(keys: List<SentimentKey>): Observable<MarketSentiment> =
        holder.nodeStream
            .switchMap { it.subscribeToMarketSentiments(keys) }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    override fun observeTradeRecords(keys: List<String>): Observable<Symbol> =
        holder.nodeStream
            .switchMap { it.subscribeToSymbols(keys) }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    override fun observeCandles(keys: List<CandleKey>): Observable<Candle> =
        holder.nodeStream
            .switchMap { it.subscribeToCandles(keys) }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    override fun observeBalances(keys: List<String>): Observable<Tick> =
        holder.nodeStream
            .switchMap { it.subscribeToTicks(keys) }
            .subscribeOn(workScheduler)

    override fun observeSubscriptions(keys: List<String>): Observable<XIndicator> =
        holder.nodeStream
            .switchMap { it.subscribeToEconomicIndicators(keys) }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    override fun observeMessages(): Observable<IxsafenStatusSubscription> =
        holder.nodeStream
            .switchMap { it.subscribeIxsafenStatus() }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    override fun observeConnectionUpdates(): Observable<Unit> =
        holder.nodeStream
            .switchMap { it.observeResume() }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * Connectivity flags come from the current node's observeConnectivity; after a node swap,
     * values come only from the new node.
     */
    override fun observeConnectionState(): Observable<Boolean> =
        holder.nodeStream
            .switchMap { it.observeConnectivity() }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * Uses asSmartLongQuery, and the string is request.toString(), so two requests share a string
     * only when their toString outputs match.
     */
    override fun getClosedPositions(request: ClosedPositionsRequest): Single<ClosedPositions> =
        holder.nodeStream
            .switchMapSingle { it.getClosedPositionsQuery(request) }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartLongQuery("getClosedPositions", request.toString())

    /**
     * Order calls do not pass through asSmartQuery. With switchMapSingle, a node swap before the
     * response disposes the pending Single on the old node and subscribes the query on the new
     * one. This call goes through the node's modifyOrderQuery together with the comment.
     */
    override fun placeOrderWithComment(request: OrderRequest, comment: String): Single<OrderResponse> =
        holder.nodeStream
            .switchMapSingle { it.modifyOrderQuery(request, comment) }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    override fun closeOrder(request: OrderRequest): Single<OrderResponse> =
        holder.nodeStream
            .switchMapSingle { it.closeOrderQuery(request) }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    override fun placeOrder(request: OrderRequest): Single<OrderResponse> =
        holder.nodeStream
            .switchMapSingle { it.addOrderQuery(request) }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * Sends the request through the node's deleteOrderQuery.
     */
    override fun modifyOrder(request: OrderRequest): Single<OrderResponse> =
        holder.nodeStream
            .switchMapSingle { it.deleteOrderQuery(request) }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    override fun getPositionsById(positionIDList: List<String>): Single<List<TradeProfit>> =
        holder.nodeStream
            .switchMapSingle { it.getTradeProfitsQuery(positionIDList) }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    override fun getCandles(request: GetNCandlesToDateRequest): Single<List<Candle>> =
        holder.nodeStream
            .switchMapSingle {
                it.getNCandlesToDateQuery(request)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * ignoreElement drops the mapper's value. Because asSmartQuery is applied to a Single,
     * andThen(Single.fromCallable { }) turns the completion into a Single of Unit, and the final
     * ignoreElement turns it back into a Completable. addPriceAlert builds the same mapper call;
     * only the name passed to asSmartQuery differs.
     */
    override fun subscribePriceAlert(request: AddPriceAlertSubscriptionRequest): Completable =
        holder.nodeStream
            .switchMapSingle(ModifyPriceAlertSubscriptionMapper(request))
            .firstOrError()
            .ignoreElement()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .andThen(Single.fromCallable { })
            .asSmartQuery("addPriceAlertSubscription", request.toString())
            .ignoreElement()

    override fun addPriceAlert(request: AddPriceAlertSubscriptionRequest): Completable =
        holder.nodeStream
            .switchMapSingle(ModifyPriceAlertSubscriptionMapper(request))
            .firstOrError()
            .ignoreElement()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .andThen(Single.fromCallable { })
            .asSmartQuery("modifyPriceAlertSubscription", request.toString())
            .ignoreElement()

    /**
     * toSingleDefault(Unit) builds the Single for asSmartQuery and has the same effect as the
     * andThen(Single.fromCallable { }) form above: it emits Unit once the removal completes.
     */
    override fun removePriceAlert(request: RemovePriceAlertSubscriptionRequest): Completable =
        holder.nodeStream
            .switchMapSingle(RemovePriceAlertSubscriptionMapper(request))
            .firstOrError()
            .ignoreElement()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .toSingleDefault(Unit)
            .asSmartQuery("removePriceAlertSubscription", request.toString())
            .ignoreElement()

    /**
     * Takes no arguments, so every call passes the same constant string to asSmartQuery.
     */
    override fun getAccountInfo(): Single<List<PriceAlertSubscription>> =
        holder.nodeStream
            .switchMapSingle {
                it.priceAlertSubscriptionsQuery()
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getPriceAlertSubscriptions", "")

    /**
     * getCommission, getSwap, getVolume, getMargin and getNominalValue use the plain query shape
     * and skip asSmartQuery.
     */
    override fun getCommission(request: GetCommissionRequest): Single<Commission> =
        holder.nodeStream
            .switchMapSingle {
                it.getCommissionQuery(request)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * This is the only call here that passes a duration, one hour, to asSmartQuery. accountId does
     * not reach the node and appears only in the string, as "A1_" followed by request.toString().
     */
    override fun calculateProfit(request: CalculateProfitRequest, accountId: String): Single<BigDecimal> =
        holder.nodeStream
            .switchMapSingle {
                it.calculateProfitQuery(request)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("calculateProfit", "${accountId}_$request", 1L, TimeUnit.HOURS)

    override fun getSwap(request: GetSwapRequest): Single<BigDecimal> =
        holder.nodeStream
            .switchMapSingle {
                it.getSwapQuery(request)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    override fun getLeverage(request: GetLeverageForInstrumentRequest): Single<Leverage> =
        holder.nodeStream
            .switchMapSingle {
                it.getLeverageQuery(request)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getLeverage", request.toString())

    override fun getVolume(request: GetVolumeRequest): Single<CalculatedVolume> =
        holder.nodeStream
            .switchMapSingle {
                it.getVolumeQuery(request)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    override fun getMargin(request: GetMarginRequest): Single<BigDecimal> =
        holder.nodeStream
            .switchMapSingle {
                it.getMarginQuery(request)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    override fun getNominalValue(request: GetNominalValueRequest): Single<NominalValueXapi> =
        holder.nodeStream
            .switchMapSingle {
                it.getNominalValueQuery(request)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * Calls the node's cashStocksPositionSummaryQuery and, having no arguments, passes a constant
     * string to asSmartLongQuery.
     */
    override fun getServerTime(): Single<StocksSummary> =
        holder.nodeStream
            .switchMapSingle {
                it.cashStocksPositionSummaryQuery()
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartLongQuery("getCashStocksPositionSummary", "")

    /**
     * Names ["A", "B"] give the string "_A, B".
     */
    override fun getInstruments(instrumentsNames: List<String>): Single<List<HourSet>> =
        holder.nodeStream
            .switchMapSingle {
                it.getTradeHoursQuery(instrumentsNames)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getTradeHours", "_${instrumentsNames.joinToString()}")

    override fun getClosedPositionSummary(request: ClosedPositionSummaryRequest): Single<ClosedPositionSummary> =
        holder.nodeStream
            .switchMapSingle {
                it.getClosedPositionSummaryQuery(request)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartLongQuery("getClosedPositionSummary", request.toString())

    /**
     * Unlike the switchMapSingle queries, firstOrError runs before flatMap, so the query is bound
     * to the first node emitted and is not rerun if the holder replaces that node while the query
     * is pending. getCashOperationsSummary and getCashOperations use the same order.
     */
    override fun getLedger(request: LedgerFiltersRequest): Single<LedgerFilter> =
        holder.nodeStream
            .firstOrError()
            .flatMap {
                it.getLedgerFiltersByDateQuery(request)
            }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartLongQuery("getLedgerHistoryByDate", request.toString())

    override fun getCashOperationsSummary(request: CashOperationsSummaryRequest): Single<CashOperationsSummary> =
        holder.nodeStream
            .firstOrError()
            .flatMap {
                it.getCashOperationsSummaryQuery(request)
            }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getCashOperationsSummary", request.toString())

    override fun getCashOperations(request: CashOperationsRequest): Single<CashOperations> =
        holder.nodeStream
            .firstOrError()
            .flatMap {
                it.getCashOperationsQuery(request)
            }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getCashOperations", request.toString())

    override fun getPrices(keys: List<String>, fields: List<String>): Single<List<Tick>> =
        holder.nodeStream
            .switchMapSingle { node ->
                node.getTicksQuery(keys, fields)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getTicks", "_${keys.joinToString()}_${fields.joinToString()}")

    override fun getQuotes(keys: List<String>, fields: List<String>): Single<List<ClosePrice>> =
        holder.nodeStream
            .switchMapSingle { node ->
                node.getClosePricesQuery(keys, fields)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getClosePrices", "_${keys.joinToString()}_${fields.joinToString()}")

    override fun getDateFilters(request: FiltersByDateRequest): Single<HistorySymbols> =
        holder.nodeStream
            .switchMapSingle {
                it.getOrderHistorySymbolsByDateQuery(request)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartLongQuery("getOrderHistorySymbolsByDate", request.toString())

    override fun getAccountOrders(
        accountId: String,
        keys: List<String>,
        fields: List<String>
    ): Single<List<GroupSettings>> =
        holder.nodeStream
            .switchMapSingle {
                it.getGroupsSettingsQuery(keys, fields)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getGroupsSettings", "${accountId}_${keys.joinToString()}_${fields.joinToString()}")

    /**
     * The keys are SentimentKey objects, so the asSmartQuery string depends on
     * SentimentKey.toString as well as on the joined fields.
     */
    override fun getPositionData(keys: List<SentimentKey>, fields: List<String>): Single<List<MarketSentiment>> =
        holder.nodeStream
            .switchMapSingle {
                it.getMarketSentimentsQuery(keys, fields)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getMarketSentiments", "_${keys.joinToString()}_${fields.joinToString()}")

    override fun getAccountTrades(accountId: String, keys: List<String>, fields: List<String>): Single<List<Trade>> =
        holder.nodeStream
            .switchMapSingle {
                it.getTradesQuery(keys, fields)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    override fun getProfitData(keys: List<SentimentKey>, fields: List<String>): Single<List<MarketSentiment>> =
        holder.nodeStream
            .switchMapSingle {
                it.getTopMarketSentimentsQuery(keys, fields)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getTopMarketSentiments", "_${keys.joinToString()}_${fields.joinToString()}")

    override fun getAccountSummary(accountId: String, fields: List<String>): Single<AccountConfiguration> =
        holder.nodeStream
            .switchMapSingle {
                it.getAccountConfigurationQuery(accountId, fields)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getAccountConfiguration", "_${fields.joinToString()}")

    override fun getAccountPositions(
        accountId: String,
        keys: List<String>,
        fields: List<String>
    ): Single<List<SymbolGroup>> =
        holder.nodeStream
            .switchMapSingle {
                it.getSymbolsGroupsQuery(keys, fields)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getSymbolsGroups", "${accountId}_${keys.joinToString()}_${fields.joinToString()}")

    override fun getInstrumentById(instrumentId: String): Single<CorporateActionList> =
        holder.nodeStream
            .switchMapSingle {
                it.getCorporateActionListQuery(instrumentId)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getCorporateActionList", instrumentId)

    override fun getInstrumentByName(instrumentName: String): Single<List<Rollover>> =
        holder.nodeStream
            .switchMapSingle {
                it.getRolloversForChartQuery(instrumentName)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getRolloversForChart", instrumentName)

    override fun getSymbolByName(instrumentName: String): Single<Optional<Rollover>> =
        holder.nodeStream
            .switchMapSingle {
                it.getClosestFutureRolloverQuery(instrumentName)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getGetClosestFutureRollover", instrumentName)

    override fun getInstrumentSpec(instrumentName: String): Single<List<Rollover>> =
        holder.nodeStream
            .switchMapSingle {
                it.getRolloversForInstrumentInfoQuery(instrumentName)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getRolloversForInstrumentInfo", instrumentName)

    override fun getInstrumentInfo(request: GetInstrumentInfoRequest): Single<InstrumentInfo> =
        holder.nodeStream
            .switchMapSingle {
                it.getInstrumentInfoQuery(request)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getInstrumentInfo", request.toString())

    override fun getAccountProfit(
        accountId: String,
        keys: List<String>,
        fields: List<String>
    ): Single<List<Symbol>> =
        holder.nodeStream
            .switchMapSingle {
                it.getSymbolsQuery(keys, fields)
            }
            .firstOrError()
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)
            .asSmartQuery("getSymbols", "${accountId}_${keys.joinToString()}_${fields.joinToString()}")

    /**
     * ResumeSessionMapper runs against the node that holder.current() yields. Any failure goes to
     * resumeStateHandler.onResumeError, and the Completable it returns becomes the result, so the
     * handler decides whether the caller sees an error.
     */
    override fun resume(resumeStateHandler: IXAPI5ResumeStateHandler): Completable =
        holder.current()
            .flatMapCompletable(ResumeSessionMapper)
            .onErrorResumeNext { resumeStateHandler.onResumeError(it) }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * resumeNode either resumes on the current node or falls back to a new environment, and its
     * ResumeResult goes to onResumeSuccess. onErrorResumeNext sits after flatMapCompletable, so
     * onResumeError also receives errors raised by the Completable that onResumeSuccess returns.
     */
    override fun loginWithData(loginData: XAPILoginData, resumeStateHandler: IXAPI5ResumeStateHandler): Completable =
        resumeNode(loginData)
            .flatMapCompletable { resumeStateHandler.onResumeSuccess(it) }
            .onErrorResumeNext { resumeStateHandler.onResumeError(it) }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * Runs connect on the node that getOrCreate returns for serverEnv. resumeNewEnvironment also
     * calls this inside its retry.
     */
    override fun connectToServer(serverEnv: ServerEnv): Completable =
        holder.getOrCreate(serverEnv)
            .flatMapCompletable { it.connect() }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * Works from the stored login rather than querying the server. findAccount runs inside map, so
     * its AccountNotFound throw becomes the Completable's error, and account selection uses the
     * tgt held in that stored login.
     */
    override fun reconnectAccount(accountID: String, restoreSubscriptions: Boolean): Completable =
        firstLoginOrError()
            .map {
                it.findAccount(accountID) to it.tgt
            }
            .flatMapCompletable { (account, tgt) ->
                selectAccount(account, tgt, restoreSubscriptions)
            }

    /**
     * andThen makes loginWithTgt wait until connect has completed, and storeLogin writes the login
     * before the pair is emitted, so behaviorStore already holds it when loginLastLogin applies
     * SelectAccountMapper.
     */
    private fun connectAndLogin(node: IXAPI5Node, tgt: String): Single<Pair<IXAPI5Node, XLogin>> =
        node.connect()
            .andThen(node.loginWithTgt(tgt))
            .flatMap { storeLogin(it) }
            .map { login -> node to login }

    /**
     * Matching ignores case, so "ab12" finds an account stored as "AB12". When several accounts
     * match, the first in list order wins, and when none match it throws AccountNotFound with the
     * whole list in the message.
     */
    private fun XLogin.findAccount(accountID: String): XAccount =
        xAccountList.firstOrNull { it.accountId.equals(accountID, ignoreCase = true) }
            ?: throw XError.AccountNotFound("Cannot find account $accountID in result $xAccountList")

    private fun firstLoginOrError(): Single<XLogin> =
        behaviorStore.firstOrError()

    // A wrong-platform error makes the holder swap the node and the login is retried on it.
    private fun handleWrongPlatform(error: Throwable, tgt: String): Single<XLogin> =
        if (error is XError.WrongPlatformException) {
            // The retried login is not routed through handleWrongPlatform again, so one login call
            // switches environment at most once, and a second WrongPlatformException reaches the
            // caller.
            holder.switchEnv().flatMap { it.loginWithTgt(tgt) }
        } else {
            Single.error(error)
        }

    /**
     * Gets a node for the account's environment from createNode, not getOrCreate, and logs in with
     * systemId as the tgt. Account selection then uses the tgt from the returned login and passes
     * true for restoring subscriptions.
     */
    internal fun loginLastLogin(systemId: String, xAccount: XAccount): Completable =
        holder.createNode(xAccount.serverEnv)
            .flatMap { node ->
                connectAndLogin(node, systemId)
            }
            .flatMapCompletable { (node, login) -> SelectAccountMapper(xAccount, true, this, login.tgt).apply(node) }
            .subscribeOn(workScheduler)
            .observeOn(resultScheduler)

    /**
     * The steps run in order. First it connects to loginData.serverEnv, wrapped in
     * retryExponential with a one-second delaySeconds and a predicate that is false for
     * WrongPlatformException. Next it logs in without restoring subscriptions, which stores the
     * XLogin. Finally reconnectAccount reads that stored login to select loginData.accountId, and
     * the result is Resumed carrying the login.
     */
    internal fun resumeNewEnvironment(loginData: XAPILoginData): Single<ResumeResult> =
        holder.getOrCreate(loginData.serverEnv)
            .flatMapCompletable {
                connectToServer(loginData.serverEnv)
                    .retryExponential(delaySeconds = 1L, predicate = { it !is XError.WrongPlatformException })
            }
            .andThen(login(loginData.tgt, false))
            .flatMap {
                reconnectAccount(loginData.accountId, false)
                    .toSingleDefault<ResumeResult>(ResumeResult.Resumed(it))
            }

    /**
     * defer makes holder.current() run on each subscription rather than when resumeNode is called,
     * so a late subscriber sees the node that is current at that moment. Any error from the lookup
     * or from ResumeOnNodeMapper falls back to resumeNewEnvironment.
     */
    private fun resumeNode(loginData: XAPILoginData): Single<ResumeResult> =
        Single.defer {
            holder
                .current()
                .flatMap(ResumeOnNodeMapper(this, loginData))
                .onErrorResumeNext { resumeNewEnvironment(loginData) }
        }

    /**
     * Applies SelectAccountMapper to the current node, passing this XAPI5 instance along with the
     * account, the tgt and the restore flag.
     */
    private fun selectAccount(xAccount: XAccount, tgt: String, restoreSubscriptions: Boolean): Completable =
        holder.current()
            .flatMapCompletable { node -> SelectAccountMapper(xAccount, restoreSubscriptions, this, tgt).apply(node) }

    /**
     * fromCallable delays the write until subscription, so the store is updated on the subscribing
     * thread and only after the login Single has succeeded; the same XLogin is passed on
     * unchanged.
     */
    private fun storeLogin(login: XLogin): Single<XLogin> =
        Single.fromCallable {
            behaviorStore.accept(login)
            login
        }

}
