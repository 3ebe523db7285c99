/*
 * Declares a client contract in which every member except setAccount returns an RxJava Single,
 * Completable or Observable, so callers read results and errors by subscribing. The members fall
 * into three groups. Connection members handle connect, disconnect, ping, logout and server
 * switching. Query members either pair a key list with a field list or take one typed request
 * object, and each yields a single protocol type or list. Two Observables, onDisconnect and
 * observePushEvents, carry unsolicited signals.
 */
package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.node.ServerEnv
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
import com.pelvonex.backend.xapi.xapi5.protocol.News
import com.pelvonex.backend.xapi.xapi5.protocol.NominalValueXapi
import com.pelvonex.backend.xapi.xapi5.protocol.PriceAlert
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
import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.backend.xapi.xapi5.protocol.XLogin
import com.pelvonex.backend.xapi.xapi5.protocol.request.AddPriceAlertSubscriptionRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.CalculateProfitRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.CashOperationsRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.CashOperationsSummaryRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.ClientInfo
import com.pelvonex.backend.xapi.xapi5.protocol.request.ClosedPositionSummaryRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.ClosedPositionsRequest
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
import com.pelvonex.store.database.room.steprule.StepRule
import com.pelvonex.utils.Optional
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal

/**
 * The XAPI5 calls over the websocket. Each query waits for an account, sends one request and maps
 * its response.
 */
interface IXAPI5Client {
    /**
     * Emissions carry only Unit, so a subscriber learns that something happened but gets no
     * details from the value.
     */
    fun onDisconnect(): Observable<Unit>
    fun isConnected(): Single<Boolean>
    fun disconnect(): Completable
    fun connect(): Completable
    /**
     * Needs both the tgt and the current ServerEnv, and it yields an XLogin instead of just
     * completing.
     */
    fun switchServer(tgt: String, currentEnv: ServerEnv): Single<XLogin>
    fun getProfitData(keys: List<String>, fields: List<String>): Single<List<ClosePrice>>
    fun getPriceData(keys: List<String>, fields: List<String>): Single<List<MarketSentiment>>
    /**
     * Takes no arguments and returns the whole list of PriceAlertSubscription.
     */
    fun getTradingStatus(): Single<List<PriceAlertSubscription>>
    fun getNewsData(keys: List<String>, fields: List<String>): Single<List<GroupSettings>>
    fun getRecordData(keys: List<String>, fields: List<String>): Single<List<News>>
    /**
     * The result is wrapped in Optional; getInstrumentByName is the other member that returns one.
     */
    fun getSettingsData(fields: List<String>): Single<Optional<CrmData>>
    fun getVersionData(keys: List<String>, fields: List<String>): Single<List<TopMoversXapi>>
    fun getStatusData(keys: List<String>, fields: List<String>): Single<List<MarketSentiment>>
    fun getBalanceData(keys: List<String>, fields: List<String>): Single<Mt4Account>
    /**
     * Position ids are Long here, while every other key list in this interface is a list of
     * Strings.
     */
    fun getPositionData(positionIDList: List<Long>, fields: List<String>): Single<List<TradeProfit>>
    fun getLleverageData(keys: List<String>, fields: List<String>): Single<List<Symbol>>
    fun getZoneData(keys: List<String>, fields: List<String>): Single<List<Trade>>
    fun getTickData(keys: List<String>, fields: List<String>): Single<List<Tick>>
    fun getUserData(keys: List<String>, fields: List<String>): Single<List<SymbolGroup>>
    /**
     * Takes fields but no keys, as getSettingsData and getAccountData also do.
     */
    fun getConfigData(fields: List<String>): Single<TotalBalance>
    fun getAccountData(fields: List<String>): Single<AccountConfiguration>
    fun getSymbolData(keys: List<String>, fields: List<String>): Single<List<StepRule>>
    fun getServerInfo(): Single<UserData>
    fun getInstrumentByName(instrumentName: String): Single<Optional<Rollover>>
    fun getInstrumentById(instrumentId: String): Single<CorporateActionList>
    fun getLastPriceAlerts(request: GetLastPriceAlertsRequest): Single<List<PriceAlert>>
    fun getSymbols(): Single<StocksSummary>
    fun getSymbolByCode(code: String): Single<MarketIdentifier>
    fun getInstrumentsByNames(instrumentsNames: List<String>): Single<List<HourSet>>
    /**
     * The four order members share OrderRequest and OrderResponse; only submitOrderWithComment
     * takes an extra comment string.
     */
    fun validateOrder(request: OrderRequest): Single<OrderResponse>
    fun checkOrder(request: OrderRequest): Single<OrderResponse>
    fun submitOrderWithComment(request: OrderRequest, comment: String): Single<OrderResponse>
    fun submitOrder(request: OrderRequest): Single<OrderResponse>
    fun getCashOperations(request: CashOperationsRequest): Single<CashOperations>
    /**
     * logout and ping are Completables, so they report only completion or an error, never data.
     */
    fun logout(): Completable
    fun ping(): Completable
    /**
     * Returns no reactive type, so it runs as a plain call; the parameter is nullable, so null is
     * an accepted argument.
     */
    fun setAccount(account: XAccount?)
    fun getHistoryByDate(request: FiltersByDateRequest): Single<HistorySymbols>
    fun calculateProfit(request: CalculateProfitRequest): Single<BigDecimal>
    fun getNominalValue(request: GetNominalValueRequest): Single<NominalValueXapi>
    fun getVolume(request: GetVolumeRequest): Single<CalculatedVolume>
    fun getSwap(request: GetSwapRequest): Single<BigDecimal>
    fun getCommission(request: GetCommissionRequest): Single<Commission>
    fun getMargin(request: GetMarginRequest): Single<BigDecimal>
    fun getLeverageForInstrument(request: GetLeverageForInstrumentRequest): Single<Leverage>
    fun getNCandlesToDate(request: GetNCandlesToDateRequest): Single<List<Candle>>
    fun getInstrumentDetails(instrumentName: String): Single<List<Rollover>>
    fun getInstrumentSpecs(instrumentName: String): Single<List<Rollover>>
    fun getInstrumentInfo(request: GetInstrumentInfoRequest): Single<InstrumentInfo>
    fun getCashOperationsSummary(request: CashOperationsSummaryRequest): Single<CashOperationsSummary>
    fun getLedger(request: LedgerFiltersRequest): Single<LedgerFilter>
    fun getClosedPositionSummary(request: ClosedPositionSummaryRequest): Single<ClosedPositionSummary>
    fun getClosedPositions(request: ClosedPositionsRequest): Single<ClosedPositions>
    /**
     * Typed as Observable<Any>, so subscribers must check each event's runtime type before using
     * it.
     */
    fun observePushEvents(): Observable<Any>
    /**
     * These three members return Completable, so success carries no response data back to the
     * caller.
     */
    fun registerClientInfo(clientInfo: ClientInfo): Completable
    fun addPriceAlertSubscription(request: AddPriceAlertSubscriptionRequest): Completable
    fun removePriceAlertSubscription(request: RemovePriceAlertSubscriptionRequest): Completable
}
