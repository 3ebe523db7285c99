/*
 * Declares the operations a caller can run against one XAPI5 node, mixed together rather than
 * grouped by topic. Completable members such as connect, login, ping, disconnect and
 * resubscribeAll report only success or failure. Single members are one-shot queries that emit
 * exactly one result or an error. Observable members are streams of pushed updates or connection
 * state. Many queries share one shape, a list of keys plus a list of field names, while others
 * take a dedicated request object from the protocol.request package.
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
import com.pelvonex.backend.xapi.persistence.store.RefreshStoresState
import com.pelvonex.backend.xapi.xapi5.DisconnectOrigin
import com.pelvonex.backend.xapi.xapi5.ReconnectState
import com.pelvonex.backend.xapi.xapi5.protocol.Candle
import com.pelvonex.backend.xapi.xapi5.protocol.CrmData
import com.pelvonex.backend.xapi.xapi5.protocol.DocumentsStatusSubscription
import com.pelvonex.backend.xapi.xapi5.protocol.InAppNotificationData
import com.pelvonex.backend.xapi.xapi5.protocol.IxsafenStatusSubscription
import com.pelvonex.backend.xapi.xapi5.protocol.MarketSentiment
import com.pelvonex.backend.xapi.xapi5.protocol.News
import com.pelvonex.backend.xapi.xapi5.protocol.PriceAlertSubscription
import com.pelvonex.backend.xapi.xapi5.protocol.Symbol
import com.pelvonex.backend.xapi.xapi5.protocol.Tick
import com.pelvonex.backend.xapi.xapi5.protocol.TopMoversXapi
import com.pelvonex.backend.xapi.xapi5.protocol.TotalBalance
import com.pelvonex.backend.xapi.xapi5.protocol.Trade
import com.pelvonex.backend.xapi.xapi5.protocol.TradeProfit
import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.backend.xapi.xapi5.protocol.XIndicator
import com.pelvonex.backend.xapi.xapi5.protocol.XLogin
import com.pelvonex.backend.xapi.xapi5.protocol.request.AddPriceAlertSubscriptionRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.CalculateProfitRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.CandleKey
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
import com.pelvonex.backend.xapi.xapi5.protocol.request.SentimentKey
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * One XAPI5 connection for one server environment. Results and failures arrive through the
 * returned Rx types; getServerEnv is the only member that answers synchronously.
 */
interface IXAPI5Node {
    /**
     * Returns a Completable, so callers learn only that the connection attempt finished or failed;
     * authentication is a separate call through login or loginWithTgt.
     */
    fun connect(): Completable
    fun getClosePricesQuery(keys: List<String>, fields: List<String>): Single<List<ClosePrice>>
    fun priceAlertSubscriptionsQuery(): Single<List<PriceAlertSubscription>>
    fun getTicksQuery(keys: List<String>, fields: List<String>): Single<List<Tick>>
    /**
     * Order placement, modification, deletion and closing all take the same OrderRequest type and
     * answer with an OrderResponse, so one request model serves every order action.
     */
    fun addOrderQuery(request: OrderRequest): Single<OrderResponse>
    /**
     * Sentiment keys are typed SentimentKey objects rather than plain strings, unlike the string
     * keys used by ticks, symbols and trades; the top-sentiments query and the sentiment stream
     * take the same key type.
     */
    fun getMarketSentimentsQuery(keys: List<SentimentKey>, fields: List<String>): Single<List<MarketSentiment>>
    fun getClosedPositionsQuery(request: ClosedPositionsRequest): Single<ClosedPositions>
    fun getClosedPositionSummaryQuery(request: ClosedPositionSummaryRequest): Single<ClosedPositionSummary>
    fun getLeverageQuery(request: GetLeverageForInstrumentRequest): Single<Leverage>
    fun getSymbolsGroupsQuery(keys: List<String>, fields: List<String>): Single<List<SymbolGroup>>
    /**
     * Takes field names but no keys, and unlike most queries wraps its result in the project's
     * Optional type rather than returning CrmData directly.
     */
    fun getCrmDataQuery(fields: List<String>): Single<Optional<CrmData>>
    fun getNominalValueQuery(request: GetNominalValueRequest): Single<NominalValueXapi>
    fun getCashOperationsSummaryQuery(request: CashOperationsSummaryRequest): Single<CashOperationsSummary>
    /**
     * Targets one account by its id and emits a single AccountConfiguration, not a list, even
     * though it also accepts a field list.
     */
    fun getAccountConfigurationQuery(accountId: String, fields: List<String>): Single<AccountConfiguration>
    fun subscribeToTradeProfits(): Observable<TradeProfit>
    fun userDataQuery(): Single<UserData>
    fun getNCandlesToDateQuery(request: GetNCandlesToDateRequest): Single<List<Candle>>
    fun getCashOperationsQuery(request: CashOperationsRequest): Single<CashOperations>
    /**
     * restoreSubscriptions defaults to true; in Kotlin an implementing class inherits that default
     * and cannot redeclare it, so callers who omit the argument always pass true.
     */
    fun loginWithTgt(tgt: String, restoreSubscriptions: Boolean = true): Single<XLogin>
    fun getTopMarketSentimentsQuery(keys: List<SentimentKey>, fields: List<String>): Single<List<MarketSentiment>>
    fun getTopMoversQuery(keys: List<String>): Single<List<TopMoversXapi>>
    /**
     * Adding and removing a price alert complete without a value; the current alerts are read
     * through priceAlertSubscriptionsQuery and pushed changes through subscribePriceAlerts.
     */
    fun addPriceAlertSubscription(request: AddPriceAlertSubscriptionRequest): Completable
    fun subscribeDocumentsStatus(): Observable<DocumentsStatusSubscription>
    fun subscribeToNews(): Observable<News>
    fun getCorporateActionListQuery(instrumentId: String): Single<CorporateActionList>
    /**
     * Streams XIndicator updates for the given keys; as an Observable it may emit any number of
     * items before completing or failing, unlike the one-shot queries.
     */
    fun subscribeToEconomicIndicators(keys: List<String>): Observable<XIndicator>
    fun totalBalanceQuery(): Single<TotalBalance>
    fun getServerEnv(): ServerEnv
    fun observeRefreshStoresState(): Observable<RefreshStoresState>
    fun getLedgerFiltersByDateQuery(request: LedgerFiltersRequest): Single<LedgerFilter>
    fun getMarketIdentifierQuery(code: String): Single<MarketIdentifier>
    fun subscribeToTicks(keys: List<String>): Observable<Tick>
    fun getVolumeQuery(request: GetVolumeRequest): Single<CalculatedVolume>
    fun subscribeToCloseTrades(): Observable<Trade>
    fun modifyOrderQuery(request: OrderRequest, comment: String): Single<OrderResponse>
    fun subscribeIxsafenStatus(): Observable<IxsafenStatusSubscription>
    fun getStepRulesQuery(keys: List<String>, fields: List<String>): Single<List<StepRule>>
    /**
     * Returns only completion or failure and emits no connectivity values itself; Boolean
     * connectivity updates are exposed separately by observeConnectivity.
     */
    fun startDetectingInternetConnectivity(): Completable
    fun getSymbolsQuery(keys: List<String>, fields: List<String>): Single<List<Symbol>>
    fun getInstrumentInfoQuery(request: GetInstrumentInfoRequest): Single<InstrumentInfo>
    fun getTradesQuery(keys: List<String>, fields: List<String>): Single<List<Trade>>
    fun checkHealth(): Completable
    /**
     * Takes position identifiers directly instead of a keys-and-fields pair and emits one list of
     * TradeProfit for them; subscribeToTradeProfits streams the same type.
     */
    fun getTradeProfitsQuery(positionIDList: List<String>): Single<List<TradeProfit>>
    fun getGroupsSettingsQuery(keys: List<String>, fields: List<String>): Single<List<GroupSettings>>
    fun getLastPrice(): Single<List<PriceAlert>>
    fun subscribeToSymbols(keys: List<String>): Observable<Symbol>
    fun subscribeToCrmData(): Observable<CrmData>
    fun subscribeToTotalBalance(): Observable<TotalBalance>
    fun subscribeToCandles(keys: List<CandleKey>): Observable<Candle>
    fun deleteOrderQuery(request: OrderRequest): Single<OrderResponse>
    fun subscribeToMarketSentiments(keys: List<SentimentKey>): Observable<MarketSentiment>
    fun getCommissionQuery(request: GetCommissionRequest): Single<Commission>
    fun startDetectingDisconnect(): Completable
    fun subscribePriceAlerts(): Observable<PriceAlertSubscription>
    /**
     * Emits Boolean values, so connectivity is modeled as only two states; reconnect progress is
     * exposed separately through observeReconnectState.
     */
    fun observeConnectivity(): Observable<Boolean>
    /**
     * Each emission carries only Unit, so subscribers learn that a resume happened but receive no
     * data with it.
     */
    fun observeResume(): Observable<Unit>
    fun observeReconnectState(): Observable<ReconnectState>
    /**
     * Callers must pass a DisconnectOrigin, so every disconnect request states its cause; there is
     * no parameterless overload.
     */
    fun disconnect(origin: DisconnectOrigin): Completable
    fun removePriceAlertSubscription(request: RemovePriceAlertSubscriptionRequest): Completable
    /**
     * Swap, margin and profit calculations emit BigDecimal, which keeps exact decimal values
     * instead of binary floating-point approximations.
     */
    fun getSwapQuery(request: GetSwapRequest): Single<BigDecimal>
    fun getOrderHistorySymbolsByDateQuery(request: FiltersByDateRequest): Single<HistorySymbols>
    fun login(xAccount: XAccount): Completable
    fun ping(): Completable
    fun getMarginQuery(request: GetMarginRequest): Single<BigDecimal>
    /**
     * Accepts lists of keys and fields like the list queries but emits a single Mt4Account rather
     * than a list.
     */
    fun getMt4AccountQuery(keys: List<String>, fields: List<String>): Single<Mt4Account>
    fun calculateProfitQuery(request: CalculateProfitRequest): Single<BigDecimal>
    fun closeOrderQuery(request: OrderRequest): Single<OrderResponse>
    fun resubscribeAll(): Completable
    fun subscribeToTrades(): Observable<Trade>
    fun subscribeInAppNotification(): Observable<InAppNotificationData>
    fun subscribeToTopMovers(keys: List<String>): Observable<TopMoversXapi>
    fun getRolloversForInstrumentInfoQuery(instrumentName: String): Single<List<Rollover>>
    /**
     * Takes several instrument names at once and emits one HourSet list covering all of them.
     */
    fun getTradeHoursQuery(instrumentsNames: List<String>): Single<List<HourSet>>
    fun cashStocksPositionSummaryQuery(): Single<StocksSummary>
    fun getInstrumentTypes(keys: List<String>): Single<List<News>>
    fun getRolloversForChartQuery(instrumentName: String): Single<List<Rollover>>
    /**
     * Unlike the two rollover list queries, answers with at most one Rollover, wrapped in the
     * project's Optional type.
     */
    fun getClosestFutureRolloverQuery(instrumentName: String): Single<Optional<Rollover>>
}
