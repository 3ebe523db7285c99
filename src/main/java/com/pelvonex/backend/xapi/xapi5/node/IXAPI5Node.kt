package com.pelvonex.backend.xapi.xapi5.node

import com.pelvonex.backend.xapi.xapi5.DisconnectOrigin
import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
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

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Results and failures arrive through the returned Rx types; getServerEnv is the only member that
 * answers synchronously.
 */
interface IXAPI5Node {

    // Connection Management
    fun connect(): Completable
    /**
     * Unlike close, disconnect takes a DisconnectOrigin; close takes no argument at all.
     */
    fun disconnect(origin: DisconnectOrigin): Completable
    fun close(): Completable

    // Session Management
    fun login(xAccount: XAccount): Completable
    fun logout(): Completable
    /**
     * restoreSubscriptions defaults to true, so a call that omits it asks for subscriptions to be
     * restored. Unlike login, this emits a String instead of only completing.
     */
    fun loginWithTgt(tgt: String, restoreSubscriptions: Boolean = true): Single<String>
    fun closeSession(): Completable

    /**
     * Non-nullable and synchronous, so every node reports exactly one of REAL or DEMO.
     */
    fun getServerEnv(): ServerEnv

    // Service operations
    fun ping(): Completable
    /**
     * As a Completable it reports only success or failure, with no count or list of what was
     * resubscribed.
     */
    fun resubscribeAll(): Completable
    fun getVersionInfo(): Single<String>
    fun getServerTime(): Single<ServerTime>

    // User & Account Info
    fun getUserData(): Single<StandardResponsePayload>
    fun getBalance(): Single<XBalance>
    fun getAccountInfo(fields: List<String>): Single<StandardResponsePayload>
    fun getAccountSettings(): Single<AccountSettings>
    fun getAccountFields(accountId: String, fields: List<String>): Single<StandardResponsePayload>

    // Instrument Data
    fun getSymbols(keys: MutableList<String>, fields: MutableList<String>): Single<StandardResponsePayload>
    fun getSymbolGroups(keys: MutableList<String>, fields: MutableList<String>): Single<StandardResponsePayload>
    fun getCurrencyPairs(keys: MutableList<String>, fields: MutableList<String>): Single<StandardResponsePayload>
    fun getRecords(keys: MutableList<String>, fields: MutableList<String>): Single<StandardResponsePayload>
    fun getInstrumentByCode(code: String): Single<InstrumentX>
    fun getInstrumentsByNames(instrumentsNames: List<String>): Single<StandardResponsePayload>
    fun getSymbolQuotes(instrumentName: String): Single<SymbolQuote>
    fun getInstrumentQuote(instrumentName: String): Single<StandardResponsePayload>
    fun getInstrumentById(instrumentId: String): Single<InstrumentX>
    fun getTradingHours(instrumentName: String): Single<StandardResponsePayload>
    fun getTickPrices(keys: MutableList<String>, fields: MutableList<String>): Single<StandardResponsePayload>
    fun getNews(keys: MutableList<String>, fields: MutableList<String>): Single<StandardResponsePayload>
    fun getTrades(keys: MutableList<String>, fields: MutableList<String>): Single<StandardResponsePayload>
    /**
     * Takes keys only, unlike the neighbouring queries, which also take fields.
     */
    fun getTradesHistory(keys: MutableList<String>): Single<StandardResponsePayload>
    fun getCandles(request: GetNCandlesToDateRequest): Single<StandardResponsePayload>
    fun getChartRates(keys: MutableList<String>, fields: MutableList<String>): Single<StandardResponsePayload>
    fun getPriceHistory(keys: MutableList<String>, fields: MutableList<String>): Single<StandardResponsePayload>
    fun getCalendar(keys: MutableList<String>, fields: MutableList<String>): Single<StandardResponsePayload>

    // TradingData & Calculations
    fun getMargin(request: GetMarginRequest): Single<StandardResponsePayload>
    fun getNominalValue(request: GetNominalValueRequest): Single<StandardResponsePayload>
    fun getLeverage(request: GetLeverageForInstrumentRequest): Single<StandardResponsePayload>
    fun getCommission(request: GetCommissionRequest): Single<StandardResponsePayload>
    fun getSwap(request: GetSwapRequest): Single<StandardResponsePayload>
    fun getVolume(request: GetVolumeRequest): Single<StandardResponsePayload>
    fun calculateProfit(request: CalculateProfitRequest): Single<StandardResponsePayload>
    fun getInstrumentInfo(request: GetInstrumentInfoRequest): Single<List<XInstrumentInfo>>

    // Position & Order Management
    fun getPositionsByIds(positionIDList: List<String>): Single<StandardResponsePayload>
    fun getClosedPositionSummary(request: ClosedPositionSummaryRequest): Single<StandardResponsePayload>
    fun getClosedPositions(request: ClosedPositionsRequest): Single<StandardResponsePayload>
    fun submitOrder(request: OrderRequest): Single<StandardResponsePayload>
    /**
     * Takes the same OrderRequest as submitOrder, with the comment as a separate non-null String.
     */
    fun submitOrderWithComment(request: OrderRequest, comment: String): Single<StandardResponsePayload>
    fun modifyOrder(request: OrderRequest): Single<StandardResponsePayload>
    fun cancelOrder(request: OrderRequest): Single<StandardResponsePayload>

    fun getLedgerEntries(request: LedgerFiltersRequest): Single<StandardResponsePayload>
    fun getTradesByDate(request: FiltersByDateRequest): Single<StandardResponsePayload>
    fun getCashOperations(request: CashOperationsRequest): Single<StandardResponsePayload>
    fun getCashOperationsSummary(request: CashOperationsSummaryRequest): Single<StandardResponsePayload>

    // Notifications & Permissions
    fun subscribePriceAlert(request: AddPriceAlertSubscriptionRequest): Completable
    fun unsubscribePriceAlert(request: RemovePriceAlertSubscriptionRequest): Completable

    // Observables
    fun observeConnection(): Observable<Boolean>
    fun observeStatus(): Observable<StreamingStatus>
    fun observeMessages(): Observable<String>
    fun observeBalance(): Observable<XBalance>
    fun observeOrders(): Observable<XOrder>
    fun observeTrades(): Observable<XTrade>
    fun observeRates(): Observable<XProfitPLRates>
    /**
     * These keyed streams take a MutableList, while observeSymbolChanges and observeAccountUpdates
     * take a read-only List.
     */
    fun observeTickPrices(keys: MutableList<String>): Observable<StandardResponsePayload>
    fun observeMargins(keys: MutableList<String>): Observable<StandardResponsePayload>
    fun observeNews(): Observable<StandardResponsePayload>
    fun observeCandles(keys: MutableList<String>): Observable<StandardResponsePayload>
    fun observeAlerts(): Observable<PriceAlert>
    fun observePositions(keys: MutableList<String>): Observable<XPositionStatus>
    /**
     * Each emission is a whole List of notifications, not one item per emission.
     */
    fun observeNotifications(): Observable<List<AdNotification>>
    fun observeErrors(): Observable<String>
    fun observeEvents(): Observable<StandardResponsePayload>
    fun observeSymbols(): Observable<StandardResponsePayload>
    fun observeSymbolChanges(keys: List<String>): Observable<StandardResponsePayload>
    /**
     * The only Single among the stream methods: it returns one result for the keys, while
     * observeSymbolChanges keeps emitting for a key list of the same type.
     */
    fun getSymbolStatus(keys: List<String>): Single<StandardResponsePayload>
    fun observeAccountUpdates(keys: List<String>): Observable<StandardResponsePayload>
    fun observeTicks(): Observable<Tick>
}
