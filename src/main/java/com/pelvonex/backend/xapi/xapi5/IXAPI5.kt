/*
 * Declares the request and subscription surface for the XAPI5 server. It covers the connection
 * lifecycle (connectToServer, login, loginWithData, resume, reconnect, reconnectAccount,
 * disconnect, logout), one-shot queries and order commands returning Single or Completable, and
 * Observable streams of pushed updates. Many queries take a list of keys plus a list of field
 * names, so callers pick both which items and which attributes return. TickStore pairs getPrices
 * for snapshots with observeBalances for updates over the same instrument keys. Resume-related
 * calls hand their outcome to an IXAPI5ResumeStateHandler whose callbacks are themselves
 * Completable.
 */
package com.pelvonex.backend.xapi.xapi5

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
import com.pelvonex.backend.xapi.xapi5.protocol.TopMoversXapi
import com.pelvonex.backend.xapi.xapi5.protocol.TotalBalance
import com.pelvonex.backend.xapi.xapi5.protocol.Trade
import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit
import com.pelvonex.backend.xapi.xapi5.protocol.UserData
import com.pelvonex.backend.xapi.xapi5.protocol.XLogin
import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.backend.xapi.xapi5.protocol.XIndicator
import com.pelvonex.backend.xapi.xapi5.protocol.InAppNotificationData
import com.pelvonex.backend.xapi.xapi5.protocol.IxsafenStatusSubscription
import com.pelvonex.backend.xapi.xapi5.protocol.response.OrderResponse
import com.pelvonex.store.database.room.steprule.StepRule
import java.math.BigDecimal
import com.pelvonex.utils.Optional
import com.pelvonex.backend.xapi.persistence.logindata.XAPILoginData
import com.pelvonex.backend.xapi.xapi5.node.ServerEnv
import com.pelvonex.backend.xapi.xapi5.protocol.Tick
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
 * Client for the XAPI5 server. Single methods return one reply and Observable methods stream
 * updates. Results arrive as the protocol model types.
 */
interface IXAPI5 {
    /**
     * Takes one code and yields a single MarketIdentifier rather than a list.
     */
    fun getSymbol(code: String): Single<MarketIdentifier>
    /**
     * The result is wrapped in Optional, so a missing record arrives as an empty value instead of
     * a null.
     */
    fun getAccountFields(accountId: String, fields: List<String>): Single<Optional<CrmData>>
    /**
     * keys select the items and fields select the attributes. The reply is a list of StepRule.
     */
    fun getTickData(keys: List<String>, fields: List<String>): Single<List<StepRule>>
    /**
     * Needs both the request and the account it applies to. The amount is a BigDecimal, which
     * keeps decimal precision.
     */
    fun calculateProfit(request: CalculateProfitRequest, accountId: String): Single<BigDecimal>
    fun getCommission(request: GetCommissionRequest): Single<Commission>
    /**
     * Completable: only success or an error is reported, with no value.
     */
    fun addPriceAlert(request: AddPriceAlertSubscriptionRequest): Completable
    fun getNominalValue(request: GetNominalValueRequest): Single<NominalValueXapi>
    fun getLedger(request: LedgerFiltersRequest): Single<LedgerFilter>
    fun getCashOperationsSummary(request: CashOperationsSummaryRequest): Single<CashOperationsSummary>
    fun getDateFilters(request: FiltersByDateRequest): Single<HistorySymbols>
    /**
     * Takes instrument names and replies with a list of HourSet.
     */
    fun getInstruments(instrumentsNames: List<String>): Single<List<HourSet>>
    fun getVolume(request: GetVolumeRequest): Single<CalculatedVolume>
    /**
     * Takes no arguments and replies with a StocksSummary.
     */
    fun getServerTime(): Single<StocksSummary>
    /**
     * Returns parsed Tick objects. TickStore drops empty lists.
     */
    fun getPrices(keys: List<String>, fields: List<String>): Single<List<Tick>>
    /**
     * Same keys-plus-fields shape as getPrices, but yields ClosePrice items.
     */
    fun getQuotes(keys: List<String>, fields: List<String>): Single<List<ClosePrice>>
    /**
     * origin is one of the two DisconnectOrigin objects, User or System.
     */
    fun disconnect(origin: DisconnectOrigin): Completable
    /**
     * Reports only completion or failure of the reconnect.
     */
    fun reconnect(): Completable
    fun observeAccountBalance(): Observable<RefreshStoresState>
    fun observePositions(): Observable<ReconnectState>
    fun observeOrders(): Observable<Trade>
    fun observeTotalBalance(): Observable<TotalBalance>
    fun observeTrades(): Observable<PriceAlertSubscription>
    /**
     * Keys are SentimentKey values rather than plain strings. Each emission is one
     * MarketSentiment.
     */
    fun observeTickPrices(keys: List<SentimentKey>): Observable<MarketSentiment>
    fun logout(): Completable
    fun getSymbolsByKeys(keys: List<String>): Single<List<TopMoversXapi>>
    fun observeNews(): Observable<InAppNotificationData>
    /**
     * Yields at most one Rollover wrapped in Optional, unlike getInstrumentByName and
     * getInstrumentSpec, which return lists.
     */
    fun getSymbolByName(instrumentName: String): Single<Optional<Rollover>>
    fun observeProfitLoss(): Observable<CrmData>
    /**
     * Each emission carries a whole list of XAccount rather than a single item.
     */
    fun observeMargin(): Observable<List<XAccount>>
    /**
     * Emits Unit, so subscribers learn only that an update happened, not what it contained.
     */
    fun observeConnectionUpdates(): Observable<Unit>
    /**
     * Takes CandleKey values and emits one Candle per item.
     */
    fun observeCandles(keys: List<CandleKey>): Observable<Candle>
    fun observeMessages(): Observable<IxsafenStatusSubscription>
    fun observeSubscriptions(keys: List<String>): Observable<XIndicator>
    /**
     * placeOrder, modifyOrder, closeOrder and placeOrderWithComment all take an OrderRequest and
     * reply with an OrderResponse.
     */
    fun placeOrder(request: OrderRequest): Single<OrderResponse>
    /**
     * Streams Tick items. TickStore uses it as its getAll source.
     */
    fun observeBalances(keys: List<String>): Observable<Tick>
    fun modifyOrder(request: OrderRequest): Single<OrderResponse>
    fun getInstrumentById(instrumentId: String): Single<CorporateActionList>
    fun observeAlerts(): Observable<TradeProfit>
    fun getInstrumentByName(instrumentName: String): Single<List<Rollover>>
    fun getPositionsById(positionIDList: List<String>): Single<List<TradeProfit>>
    /**
     * Same shape as placeOrder, plus a free-text comment string next to the request.
     */
    fun placeOrderWithComment(request: OrderRequest, comment: String): Single<OrderResponse>
    fun closeOrder(request: OrderRequest): Single<OrderResponse>
    fun observeTradeRecords(keys: List<String>): Observable<Symbol>
    fun getAccountInfo(): Single<List<PriceAlertSubscription>>
    /**
     * Swap, margin and calculateProfit come back as bare BigDecimal values rather than model
     * objects.
     */
    fun getSwap(request: GetSwapRequest): Single<BigDecimal>
    fun getClosedPositionSummary(request: ClosedPositionSummaryRequest): Single<ClosedPositionSummary>
    /**
     * Connection state as a Boolean stream. IXAPIConnectionStateDataProvider uses the
     * ConnectionState enum instead.
     */
    fun observeConnectionState(): Observable<Boolean>
    fun getAccountSummary(accountId: String, fields: List<String>): Single<AccountConfiguration>
    fun removePriceAlert(request: RemovePriceAlertSubscriptionRequest): Completable
    /**
     * The handler's two Completable callbacks cover success with a ResumeResult and failure with a
     * Throwable.
     */
    fun resume(resumeStateHandler: IXAPI5ResumeStateHandler): Completable
    fun getPositionData(keys: List<SentimentKey>, fields: List<String>): Single<List<MarketSentiment>>
    /**
     * Takes a ServerEnv and reports only completion or failure.
     */
    fun connectToServer(serverEnv: ServerEnv): Completable
    fun getInstrumentSpec(instrumentName: String): Single<List<Rollover>>
    /**
     * getAccountPositions, getTradeHistory, getAccountTrades, getAccountOrders and
     * getAccountProfit share the accountId plus keys plus fields shape and differ only in result
     * type.
     */
    fun getAccountPositions(accountId: String, keys: List<String>, fields: List<String>): Single<List<SymbolGroup>>
    fun getClosedPositions(request: ClosedPositionsRequest): Single<ClosedPositions>
    /**
     * Logs in from XAPILoginData instead of a tgt string, and takes the same handler type as
     * resume.
     */
    fun loginWithData(loginData: XAPILoginData, resumeStateHandler: IXAPI5ResumeStateHandler): Completable
    fun subscribePriceAlert(request: AddPriceAlertSubscriptionRequest): Completable
    fun getAccount(accountId: String): Single<TotalBalance>
    fun getInstrumentInfo(request: GetInstrumentInfoRequest): Single<InstrumentInfo>
    fun getTradeHistory(accountId: String, keys: List<String>, fields: List<String>): Single<Mt4Account>
    fun getLeverage(request: GetLeverageForInstrumentRequest): Single<Leverage>
    fun getAccountTrades(accountId: String, keys: List<String>, fields: List<String>): Single<List<Trade>>
    fun getCandles(request: GetNCandlesToDateRequest): Single<List<Candle>>
    /**
     * restoreSubscriptions has no default here, unlike login, where it defaults to true.
     */
    fun reconnectAccount(accountID: String, restoreSubscriptions: Boolean): Completable
    fun getMargin(request: GetMarginRequest): Single<BigDecimal>
    fun getAccountOrders(accountId: String, keys: List<String>, fields: List<String>): Single<List<GroupSettings>>
    fun getCashOperations(request: CashOperationsRequest): Single<CashOperations>
    fun getAccountStatus(accountId: String): Single<UserData>
    /**
     * Same SentimentKey-plus-fields shape as getPositionData, also yielding MarketSentiment items.
     */
    fun getProfitData(keys: List<SentimentKey>, fields: List<String>): Single<List<MarketSentiment>>
    /**
     * restoreSubscriptions defaults to true when omitted. Kotlin overrides inherit this default
     * and cannot redeclare it.
     */
    fun login(tgt: String, restoreSubscriptions: Boolean = true): Single<XLogin>
    fun getAccountProfit(accountId: String, keys: List<String>, fields: List<String>): Single<List<Symbol>>
}
