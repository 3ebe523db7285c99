/*
 * Declares each server call that a client can turn into a ProtoRequest: logon and client
 * registration, element get, subscribe and unsubscribe, order actions, chart, instrument and
 * history queries, and price alerts. Each method takes the call's parameters and returns a
 * ready-to-send ProtoRequest with a fresh request id; nothing is sent here. The three logon forms
 * and registerClientInfo take no XAccount. Every other method takes an XAccount, which the
 * implementation uses for the endpoint and account fields of the request. RequestFactory
 * implements it.
 */
package com.pelvonex.backend.xapi.xapi5.request.factory

import com.pelvonex.backend.xapi.xapi5.protocol.XAccount
import com.pelvonex.backend.xapi.xapi5.protocol.request.AddPriceAlertSubscriptionRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.CalculateProfitRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.CashOperationsRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.CashOperationsSummaryRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.ClientInfo
import com.pelvonex.backend.xapi.xapi5.protocol.request.ClosedPositionSummaryRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.ClosedPositionsRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.Element
import com.pelvonex.backend.xapi.xapi5.protocol.request.FiltersByDateRequest
import com.pelvonex.backend.xapi.xapi5.protocol.request.GetChartHistoryByDateRequest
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
import com.pelvonex.backend.xapi.xapi5.request.ProtoRequest

public interface IRequestFactory {

    /**
     * Logon with login and password; no account or endpoint is attached.
     */
    public fun login(login: String, password: String): ProtoRequest

    /**
     * Logon with a service ticket; the single String parameter is what tells this overload apart
     * from the credential form.
     */
    public fun login(st: String): ProtoRequest

    /**
     * Logon with a TGT string instead of a service ticket or credentials.
     */
    public fun loginWithTgt(tgt: String): ProtoRequest

    /**
     * Sends app and device details; the implementation fixes the device and OS types itself.
     */
    public fun registerClientInfo(request: ClientInfo): ProtoRequest

    /**
     * Reads the listed keys and fields of an element once, without subscribing.
     */
    public fun getElement(
        element: Element,
        keys: List<String>,
        fields: List<String>,
        xAccount: XAccount
    ): ProtoRequest

    /**
     * keys defaults to an empty list. A non-empty fields list makes the implementation send a push
     * filter for those fields ahead of the subscription, in the same request.
     */
    public fun subscribeElement(
        element: Element,
        keys: List<String> = listOf(),
        fields: List<String>,
        xAccount: XAccount
    ): ProtoRequest

    /**
     * A non-empty fields list makes the implementation clear the element's push filter before
     * unsubscribing. The field names themselves are not sent; only whether the list is empty
     * matters.
     */
    public fun unsubscribeElement(
        element: Element,
        keys: List<String> = listOf(),
        fields: List<String>,
        xAccount: XAccount
    ): ProtoRequest

    /**
     * addOrder, deleteOrder, closeOrder and modifyOrder all take the same OrderRequest. Only its
     * non-null fields are copied into the proto order.
     */
    public fun addOrder(request: OrderRequest, xAccount: XAccount): ProtoRequest

    public fun deleteOrder(request: OrderRequest, xAccount: XAccount): ProtoRequest

    public fun closeOrder(request: OrderRequest, xAccount: XAccount): ProtoRequest

    public fun modifyOrder(request: OrderRequest, xAccount: XAccount): ProtoRequest

    public fun getChartHistoryByDate(request: GetChartHistoryByDateRequest, xAccount: XAccount): ProtoRequest

    public fun getNCandlesToDate(request: GetNCandlesToDateRequest, xAccount: XAccount): ProtoRequest

    /**
     * Takes only an instrument name, as does getRolloversForInstrumentInfo.
     */
    public fun getRolloversForChart(instrumentName: String, xAccount: XAccount): ProtoRequest

    public fun getRolloversForInstrumentInfo(instrumentName: String, xAccount: XAccount): ProtoRequest

    /**
     * The names are sent in list order; an empty list gives a message with no names.
     */
    public fun getTradeHours(instrumentsNames: List<String>, xAccount: XAccount): ProtoRequest

    public fun getInstrumentInfo(request: GetInstrumentInfoRequest, xAccount: XAccount): ProtoRequest

    public fun getCommission(request: GetCommissionRequest, xAccount: XAccount): ProtoRequest

    public fun getLeverage(request: GetLeverageForInstrumentRequest, xAccount: XAccount): ProtoRequest

    public fun getSwap(request: GetSwapRequest, xAccount: XAccount): ProtoRequest

    public fun getMargin(request: GetMarginRequest, xAccount: XAccount): ProtoRequest

    public fun getCashOperations(request: CashOperationsRequest, xAccount: XAccount): ProtoRequest

    /**
     * Takes no request object; only the account is addressed.
     */
    public fun getCashStocksPositionSummary(xAccount: XAccount): ProtoRequest

    /**
     * A null subscriptionId makes the implementation generate one.
     */
    public fun addPriceAlertSubscription(request: AddPriceAlertSubscriptionRequest, xAccount: XAccount): ProtoRequest

    public fun removePriceAlertSubscription(request: RemovePriceAlertSubscriptionRequest, xAccount: XAccount): ProtoRequest

    public fun getLastPriceAlerts(request: GetLastPriceAlertsRequest, xAccount: XAccount): ProtoRequest

    /**
     * The investment amount is sent in hundredths and the price in compressed form.
     */
    public fun getVolume(request: GetVolumeRequest, xAccount: XAccount): ProtoRequest

    /**
     * Same ledger filter as getCashOperations, but with no pagination.
     */
    public fun getCashOperationsSummary(
        request: CashOperationsSummaryRequest,
        xAccount: XAccount
    ): ProtoRequest

    /**
     * Paged: the offset sent is pageSize times pageOffset.
     */
    public fun getClosedPositions(
        request: ClosedPositionsRequest,
        xAccount: XAccount
    ): ProtoRequest

    public fun getClosedPositionSummary(
        request: ClosedPositionSummaryRequest,
        xAccount: XAccount
    ): ProtoRequest

    public fun getLedgerFiltersForLedgerHistoryByDate(
        request: LedgerFiltersRequest,
        xAccount: XAccount
    ): ProtoRequest

    /**
     * Builds a GetClientOrderHistoryByDateFilters request with extended set to false.
     */
    public fun getOrderHistorySymbols(
        request: FiltersByDateRequest,
        xAccount: XAccount
    ): ProtoRequest

    public fun calculateProfit(request: CalculateProfitRequest, xAccount: XAccount): ProtoRequest

    public fun getPriceAlertsSubscriptions(xAccount: XAccount): ProtoRequest

    public fun getGetClosestFutureRollover(instrumentName: String, xAccount: XAccount): ProtoRequest

    /**
     * The single code is sent as a one-element list of market codes.
     */
    public fun findMarketIdentifierCodeDescriptionByMarketCode(
        code: String,
        xAccount: XAccount
    ): ProtoRequest

    public fun getNominalValue(
        request: GetNominalValueRequest,
        xAccount: XAccount
    ): ProtoRequest
}
