package com.pelvonex.backend.xapi.xapi5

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
 * updates. Most results are raw JsonObject; the caller parses them.
 */
interface IXAPI5 {
    /**
     * The Symbol is nullable, so a successful reply can still hold no symbol.
     */
    fun getSymbol(code: String): Single<Symbol?>
    fun getAccountFields(accountId: String, fields: List<String>): Single<JsonObject>
    fun getTickData(keys: List<String>, fields: List<String>): Single<JsonObject>
    fun calculateProfit(request: CalculateProfitRequest, accountId: String): Single<JsonObject>
    fun getCommission(request: GetCommissionRequest): Single<CommissionData>
    fun addPriceAlert(request: AddPriceAlertSubscriptionRequest): Completable
    fun getNominalValue(request: GetNominalValueRequest): Single<JsonObject>
    fun getLedger(request: LedgerFiltersRequest): Single<JsonObject>
    fun getCashOperationsSummary(request: CashOperationsSummaryRequest): Single<JsonObject>
    fun getDateFilters(request: FiltersByDateRequest): Single<JsonObject>
    fun getInstruments(instrumentsNames: List<String>): Single<JsonObject>
    fun getVolume(request: GetVolumeRequest): Single<JsonObject>
    fun getServerTime(): Single<JsonPrimitive>
    /**
     * Returns parsed Tick objects, unlike getTickData and getQuotes. TickStore drops empty lists.
     */
    fun getPrices(keys: List<String>, fields: List<String>): Single<List<Tick>>
    fun getQuotes(keys: List<String>, fields: List<String>): Single<JsonObject>
    /**
     * The origin tells a user-requested disconnect apart from a system one.
     */
    fun disconnect(origin: DisconnectOrigin): Completable
    fun reconnect(): Completable
    fun observeAccountBalance(): Observable<JsonObject>
    fun observePositions(): Observable<JsonObject>
    fun observeOrders(): Observable<JsonObject>
    fun observeInstruments(): Observable<JsonObject>
    fun observeTrades(): Observable<JsonObject>
    fun observeTickPrices(keys: List<String>): Observable<JsonObject>
    fun logout(): Completable
    fun getSymbolsByKeys(keys: List<String>): Single<JsonObject>
    fun observeNews(): Observable<JsonObject>
    fun getSymbolByName(instrumentName: String): Single<Symbol?>
    fun observeProfitLoss(): Observable<JsonObject>
    fun observeMargin(): Observable<JsonObject>
    fun observeConnectionUpdates(): Observable<JsonObject>
    fun observeCandles(keys: List<String>): Observable<JsonObject>
    fun observeMessages(): Observable<JsonObject>
    fun observeSubscriptions(keys: List<String>): Observable<JsonObject>
    fun placeOrder(request: OrderRequest): Single<Long>
    /**
     * Streams Tick items, not JsonObject. TickStore uses it as its getAll source.
     */
    fun observeBalances(keys: List<String>): Observable<Tick>
    fun modifyOrder(request: OrderRequest): Single<Unit>
    fun getInstrumentById(instrumentId: String): Single<Instrument?>
    fun observeAlerts(): Observable<JsonObject>
    fun getInstrumentByName(instrumentName: String): Single<Instrument?>
    /**
     * Both the list and its absence are possible results.
     */
    fun getPositionsById(positionIDList: List<String>): Single<List<Position>?>
    fun placeOrderWithComment(request: OrderRequest, comment: String): Single<Long>
    fun closeOrder(request: OrderRequest): Single<JsonObject>
    fun observeTradeRecords(keys: List<String>): Observable<JsonObject>
    fun getAccountInfo(): Single<JsonObject>
    fun getSwap(request: GetSwapRequest): Single<SwapData?>
    fun getClosedPositionSummary(request: ClosedPositionSummaryRequest): Single<JsonObject>
    fun observeConnectionState(): Observable<ConnectionState>
    fun getAccountSummary(accountId: String, fields: List<String>): Single<JsonObject>
    fun removePriceAlert(request: RemovePriceAlertSubscriptionRequest): Completable
    /**
     * The handler is given both the success result and the error as Completables.
     */
    fun resume(resumeStateHandler: IXAPI5ResumeStateHandler): Completable
    fun getPositionData(keys: List<String>, fields: List<String>): Single<JsonObject>
    fun connectToServer(serverEnv: ServerEnv): Completable
    fun getInstrumentSpec(instrumentName: String): Single<InstrumentSpec>
    fun getAccountPositions(accountId: String, keys: List<String>, fields: List<String>): Single<JsonObject>
    fun getClosedPositions(request: ClosedPositionsRequest): Single<JsonObject>
    /**
     * Takes the same resume handler as resume, so its outcome goes through that handler too.
     */
    fun loginWithData(loginData: XAPILoginData, resumeStateHandler: IXAPI5ResumeStateHandler): Completable
    fun subscribePriceAlert(request: AddPriceAlertSubscriptionRequest): Completable
    fun getAccount(accountId: String): Single<JsonObject>
    fun getInstrumentInfo(request: GetInstrumentInfoRequest): Single<InstrumentsInfoData>
    fun getTradeHistory(accountId: String, keys: List<String>, fields: List<String>): Single<JsonObject>
    fun getLeverage(request: GetLeverageForInstrumentRequest): Single<Double>
    fun getAccountTrades(accountId: String, keys: List<String>, fields: List<String>): Single<JsonObject>
    fun getCandles(request: GetNCandlesToDateRequest): Single<JsonObject>
    fun reconnectAccount(accountID: String, restoreSubscriptions: Boolean): Completable
    /**
     * The margin object is nullable, unlike most other JsonObject replies.
     */
    fun getMargin(request: GetMarginRequest): Single<JsonObject?>
    fun getAccountOrders(accountId: String, keys: List<String>, fields: List<String>): Single<JsonObject>
    fun getCashOperations(request: CashOperationsRequest): Single<JsonObject>
    fun getAccountStatus(accountId: String): Single<JsonObject>
    fun getProfitData(keys: List<String>, fields: List<String>): Single<JsonObject>
    /**
     * Subscriptions are restored unless the caller passes false.
     */
    fun login(tgt: String, restoreSubscriptions: Boolean = true): Single<XAPI5LoginResult>
    fun getAccountProfit(accountId: String, keys: List<String>, fields: List<String>): Single<JsonObject>
}
