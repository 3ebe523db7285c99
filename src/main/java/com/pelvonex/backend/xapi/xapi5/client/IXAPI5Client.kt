package com.pelvonex.backend.xapi.xapi5.client

import com.pelvonex.backend.xapi.xapi5.node.ServerEnv
import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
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
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Every query answers through Single<*>, so results carry no static type and callers must cast
 * what they receive.
 */
interface IXAPI5Client {
    fun getSymbolByCode(code: String): Single<*>
    /**
     * Keys and fields are List<*>, so the compiler accepts lists of any element type here and in
     * the other key and field lookups.
     */
    fun getBalanceData(keys: List<*>, fields: List<*>): Single<*>
    fun getCommission(request: GetCommissionRequest): Single<*>
    fun getNominalValue(request: GetNominalValueRequest): Single<*>
    fun getCashOperationsSummary(request: CashOperationsSummaryRequest): Single<*>
    fun getInstrumentsByNames(instrumentsNames: List<*>): Single<*>
    fun getVolume(request: GetVolumeRequest): Single<*>
    fun getSymbols(): Single<*>
    fun getPriceData(keys: List<*>, fields: List<*>): Single<*>
    fun getTickData(keys: List<*>, fields: List<*>): Single<*>
    fun getTradeData(keys: List<*>, fields: List<*>): Single<*>
    fun getProfitData(keys: List<*>, fields: List<*>): Single<*>
    fun getAccountData(fields: List<*>): Single<*>
    fun getSymbolData(keys: List<*>, fields: List<*>): Single<*>
    fun getMarginLevelData(keys: List<*>, fields: List<*>): Single<*>
    fun getInstrumentByName(instrumentName: String): Single<*>
    /**
     * Completable reports only success or failure; no value arrives when the connection is made.
     */
    fun connect(): Completable
    fun getLedger(request: LedgerFiltersRequest): Single<*>
    fun disconnect(): Completable
    /**
     * sendOrder, modifyOrder and closeOrder all take OrderRequest, so the method called, not the
     * request type, selects the operation.
     */
    fun sendOrder(request: OrderRequest): Single<*>
    fun modifyOrder(request: OrderRequest): Single<*>
    fun getTradingStatus(): Single<*>
    fun getInstrumentById(instrumentId: String): Single<*>
    fun getInstrumentPrice(instrumentName: String): Single<*>
    fun sendOrderWithComment(request: OrderRequest, comment: String): Single<*>
    /**
     * Unlike the other members this returns Unit, so callers get no completion or error signal to
     * wait on.
     */
    fun setAccount(xAccount: XAccount)
    /**
     * Connection state comes back asynchronously as a Single, not as an immediate value.
     */
    fun isConnected(): Single<*>
    fun closeOrder(request: OrderRequest): Single<*>
    fun getSwap(request: GetSwapRequest): Single<*>
    fun getPositionData(keys: List<*>, fields: List<*>): Single<*>
    fun getClosedPositionSummary(request: ClosedPositionSummaryRequest): Single<*>
    fun calculateProfit(request: CalculateProfitRequest): Single<*>
    fun logout(): Completable
    fun removePriceAlertSubscription(request: RemovePriceAlertSubscriptionRequest): Completable
    fun getPositionsByIds(positionIDList: List<*>, fields: List<*>): Single<*>
    /**
     * An Observable rather than a Single, so it can emit for every disconnect, not just the first.
     */
    fun onDisconnect(): Observable<*>
    fun getLeverageData(keys: List<*>, fields: List<*>): Single<*>
    /**
     * Login yields a Single while logout is a Completable, so only login hands back a result.
     */
    fun loginWithTgt(tgt: String, currentEnv: ServerEnv): Single<*>
    fun getTradingHours(instrumentName: String): Single<*>
    fun getConfigData(fields: List<*>): Single<*>
    fun getClosedPositions(request: ClosedPositionsRequest): Single<*>
    fun getUserData(keys: List<*>, fields: List<*>): Single<*>
    fun registerClientInfo(clientInfo: ClientInfo): Completable
    fun addPriceAlertSubscription(request: AddPriceAlertSubscriptionRequest): Completable
    fun getServerTime(): Single<*>
    fun getInstrumentInfo(request: GetInstrumentInfoRequest): Single<*>
    fun getLastPriceAlerts(request: GetLastPriceAlertsRequest): Single<*>
    fun getLeverageForInstrument(request: GetLeverageForInstrumentRequest): Single<*>
    fun getSettingsData(fields: List<*>): Single<*>
    fun getNCandlesToDate(request: GetNCandlesToDateRequest): Single<*>
    fun getStatusData(keys: List<*>, fields: List<*>): Single<*>
    fun getMargin(request: GetMarginRequest): Single<*>
    /**
     * An Observable, so updates keep arriving until disposed, unlike the one-shot Single queries.
     */
    fun observeUpdates(): Observable<*>
    fun getCashOperations(request: CashOperationsRequest): Single<*>
    fun getFiltersByDate(request: FiltersByDateRequest): Single<*>
    fun getNewsData(keys: List<*>, fields: List<*>): Single<*>
    fun ping(): Completable
}
