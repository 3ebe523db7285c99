/*
 * Builds the protobuf Request for each XAPI5 call and returns it as a ProtoRequest tagged with a
 * request-type string. Each public method fills one inner message from its arguments and places it
 * in an IXServerAPI, IXStation5ClientApi or CoreAPI envelope. Most envelopes carry an endpoint and
 * an account field. A wrap overload then draws a fresh id from the IRequestIdGenerator and nests
 * the envelope in an EndpointApi inside the Request. Decimal amounts go out through
 * toCompressedLong, which packs a BigDecimal into one Long, and fromCompressedToBigDecimal
 * reverses it. The order calls share createXServerOrderRequest, and element subscriptions can
 * queue a push filter ahead of the subscription in the same Request.
 */
package com.pelvonex.backend.xapi.xapi5.request.factory

import com.pelvonex.backend.xapi.xapi5.protocol.request.OrderRequest
import java.math.BigDecimal
import kotlin.math.sign
import proto.Xstation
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
import com.pelvonex.backend.xapi.xapi5.protocol.request.RemovePriceAlertSubscriptionRequest
import com.pelvonex.backend.xapi.xapi5.request.ProtoRequest
import com.pelvonex.monitoring.complain.interceptors.id.IRequestIdGenerator
import java.util.Date
import java.util.Random
import proto.Xstation.CoreAPI
import proto.Xstation.CoreAPI.GetElement
import proto.Xstation.CoreAPI.Logon
import proto.Xstation.CoreAPI.LogonWithServiceTicket
import proto.Xstation.CoreAPI.LogonWithTGT
import proto.Xstation.CoreAPI.RegisterClientInfo
import proto.Xstation.CoreAPI.SetPushFilter
import proto.Xstation.CoreAPI.SubscribeElement
import proto.Xstation.CoreAPI.UnsubscribeElement
import proto.Xstation.EndpointApi
import proto.Xstation.IXServerAPI
import proto.Xstation.IXServerAPI.CalculateProfit
import proto.Xstation.IXServerAPI.CloseOrder
import proto.Xstation.IXServerAPI.DeleteOrder
import proto.Xstation.IXServerAPI.FindMarketIdentifierCodesDescriptionsByMarketCode
import proto.Xstation.IXServerAPI.GetCashOperations
import proto.Xstation.IXServerAPI.GetCashOperationsSummary
import proto.Xstation.IXServerAPI.GetCashStockPositionSummary
import proto.Xstation.IXServerAPI.GetChartHistoryByDate
import proto.Xstation.IXServerAPI.GetClientOrderHistoryByDateFilters
import proto.Xstation.IXServerAPI.GetClosedPositionSummary
import proto.Xstation.IXServerAPI.GetClosedPositions
import proto.Xstation.IXServerAPI.GetClosestFutureRollover
import proto.Xstation.IXServerAPI.GetCommission
import proto.Xstation.IXServerAPI.GetInstrumentInfo
import proto.Xstation.IXServerAPI.GetLedgerHistoryByDateFilters
import proto.Xstation.IXServerAPI.GetLeverageForInstrument
import proto.Xstation.IXServerAPI.GetMargin
import proto.Xstation.IXServerAPI.GetNCandlesToDate
import proto.Xstation.IXServerAPI.GetNominalValue
import proto.Xstation.IXServerAPI.GetRolloversForChart
import proto.Xstation.IXServerAPI.GetRolloversForInstrumentInfo
import proto.Xstation.IXServerAPI.GetSwap
import proto.Xstation.IXServerAPI.GetTradeHours
import proto.Xstation.IXServerAPI.GetVolume
import proto.Xstation.IXServerAPI.ModifyOrder
import proto.Xstation.IXStation5ClientApi
import proto.Xstation.IXStation5ClientApi.AddPriceAlertSubscription
import proto.Xstation.IXStation5ClientApi.GetLastPriceAlerts
import proto.Xstation.IXStation5ClientApi.GetPriceAlertSubscriptions
import proto.Xstation.IXStation5ClientApi.RemovePriceAlertSubscription
import proto.Xstation.Pagination
import proto.Xstation.Request
import proto.Xstation.XCFDTradeFilter
import proto.Xstation.XClientInfo
import proto.Xstation.XClientInfo.DEVICE_TYPE
import proto.Xstation.XClientInfo.OS_TYPE
import proto.Xstation.XLedgerFilter
import proto.Xstation.XPriceAlertSubscription
import proto.Xstation.XSide

/**
 * Zero at scale 2. Together with the compressed zero values below, it is what
 * fromCompressedToBigDecimal compares against before decoding any bits.
 */
private val ZERO_TWO = BigDecimal.ZERO.setScale(2)
/**
 * Plain zero packs to mantissa 0, sign 0 and exponent 0 stored as 16, so this Long is 16.
 */
internal val ZERO_ZERO_COMPRESSED = BigDecimal.ZERO.toCompressedLong()

private val ZERO_TWO_COMPRESSED = ZERO_TWO.toCompressedLong()

/**
 * Copies only the non-null fields of the order request into the builder; a null field stays unset,
 * so the message carries the proto default for it. Integral fields go through toInt, volume,
 * price, sl and tp through toCompressedLong, and expiration through its time value. addOrder,
 * closeOrder, deleteOrder and modifyOrder all build their order through this function.
 */
@Suppress("ComplexMethod")
private fun createXServerOrderRequest(request: OrderRequest) = Xstation.XServerOrderRequest.newBuilder().apply {
    request.order?.let {
        setOrder(it.toInt())
    }
    request.tradeType?.let {
        setTradeType(it.toInt())
    }
    request.symbol?.let {
        setSymbol(it)
    }
    request.side?.let {
        setSide(it.toInt())
    }
    request.quoteId?.let {
        setQuoteId(it.toInt())
    }
    request.assetClass?.let {
        setAssetClass(it.toInt())
    }
    // A volume of 0.5 packs as mantissa 5 with exponent -1 stored as 15, so 5 shl 6 or 15 is 335.
    request.volume?.let {
        setVolume(it.toCompressedLong())
    }
    request.price?.let {
        setPrice(it.toCompressedLong())
    }
    request.sl?.let {
        setSl(it.toCompressedLong())
    }
    request.tp?.let {
        setTp(it.toCompressedLong())
    }
    request.ieDeviation?.let {
        setIeDeviation(it.toInt())
    }
    request.expiration?.let {
        setExpiration(it.time)
    }
    request.offset?.let {
        setOffset(it.toInt())
    }
    request.customerValue?.let {
        setCustomerValue(it)
    }
}.build()

/**
 * Unpacks a Long built by toCompressedLong. Bits 6 and up hold the unsigned mantissa, bit 5 the
 * sign, and the low five bits the exponent plus 16. For example, 8015 gives mantissa 125, sign bit
 * 0 and low bits 15, so the exponent is -1, the scale is 1 and the result is 12.5. A value equal
 * to the compressed zero returns BigDecimal.ZERO without any bit decoding.
 */
internal fun Long.fromCompressedToBigDecimal() =
    if (this == ZERO_ZERO_COMPRESSED) BigDecimal.ZERO else {
        if (this == ZERO_TWO_COMPRESSED) ZERO_TWO else {
            // shr 6 drops the sign and exponent bits. The mask then discards the high bits that
            // the arithmetic shift copies from bit 63, so the mantissa comes out non-negative.
            val mantissa = (this shr 6) and 0x3ffffffffffffffL
            // The sign and exponent live in the low six bits, so narrowing to Int keeps everything
            // read below.
            val integerValue = this.toInt()
            // The stored exponent minus 16 is the power of ten, and BigDecimal scale is its
            // negation: stored 15 means exponent -1 and scale 1; stored 18 means exponent 2 and
            // scale -2.
            BigDecimal.valueOf(
                if ((integerValue shr 5 and 1) == 1) {
                    -mantissa
                } else {
                    mantissa
                },
                -((integerValue and 31) - 16)
            )
        }
    }

/**
 * Gives Java callers a plain static name; it just delegates to the extension.
 */
@JvmName("fromCompressedLongToBigDecimal")
internal fun fromCompressedToBigDecimal(value: Long): BigDecimal = value.fromCompressedToBigDecimal()

/**
 * Packs a BigDecimal into one Long as the absolute mantissa shifted left 6, a sign flag in bit 5,
 * and the exponent plus 16 in bits 0 to 4. For example, -12.50 strips to -12.5, giving mantissa
 * 125, sign 1 and exponent -1 stored as 15. The result is 8000 or 32 or 15, which is 8047. Only
 * the low five bits of the offset exponent are kept, so exponents from -16 to 15 decode back
 * unchanged.
 */
internal fun BigDecimal.toCompressedLong(): Long {
    // Stripping first makes 12.50 and 12.5 pack to the same Long.
    var unscaledValue = stripTrailingZeros()
    val mantissa = unscaledValue.unscaledValue().toLong()
    val sign = mantissa.sign
    // The mantissa is kept unsigned; the sign travels separately in bit 5 and is restored on
    // decode.
    val unscaledMantissa = if (sign >= 0) mantissa else -mantissa
    var exponent = -unscaledValue.scale()
    var leftMantissa = unscaledMantissa
    // Moves any trailing decimal zeros of the mantissa into the exponent, so mantissa 1200 with
    // exponent 0 becomes 12 with exponent 2. The non-zero check stops the loop for a zero
    // mantissa, which would otherwise divide forever.
    while (leftMantissa % 10L == 0L && leftMantissa != 0L) {
        leftMantissa /= 10L
        ++exponent
    }
    // The offset lets negative exponents fit in the unsigned five-bit field: exponent -1 is stored
    // as 15 and exponent 0 as 16.
    exponent += 16

    // Assembles the fields: for 0.5, 5 shl 6 is 320, the sign bit is 0, and exponent 15 fills the
    // low bits, giving 335.
    return ((leftMantissa shl 6) or (((if (sign < 0) 1L else 0L) shl 5) or ((exponent and 31).toLong())))
}

/**
 * Scales by 100 and truncates toward zero, so 12.345 becomes 1234 and -1.239 becomes -123.
 * getVolume uses it for the investment amount instead of the compressed form.
 */
internal fun BigDecimal.toDecimalLong(): Long = multiply(BigDecimal("100")).toLong()

/**
 * The factory's only state is the injected id generator, which every wrap overload calls once, so
 * each built Request gets its own id.
 */
class RequestFactory(private val requestIdGenerator: IRequestIdGenerator) : IRequestFactory {
    private companion object {
        /**
         * Endpoint given to the three logon forms and registerClientInfo, which also set no
         * account field.
         */
        const val EMPTY_ENDPOINT = ""
        /**
         * Endpoint used by every price alert call in place of the account's endpoint id; the
         * account field is still set from the XAccount.
         */
        const val XSTATION5 = "xstation5"
    }

    // Joins endpoint id and account id with an underscore, so endpoint "real" and account 42 give
    // "real_42".
    private fun buildAccountField(account: XAccount): String =
        "${account.endpointId}_${account.accountId}"

    // Multi-message form used by subscribeElement and unsubscribeElement. Each CoreAPI becomes its
    // own EndpointApi, kept in list order, and all of them share one request id, so a push filter
    // and its subscription arrive in the same Request.
    private fun wrap(coreAPIs: List<CoreAPI>, requestType: String): ProtoRequest {
        // The same id is set inside the proto and returned as ProtoRequest.id.
        val requestID = requestIdGenerator.generate()
        val endpointApis = mutableListOf<EndpointApi>()
        for (coreAPI in coreAPIs) {
            endpointApis.add(
                EndpointApi
                    .newBuilder()
                    .setCoreApi(coreAPI)
                    .build()
            )
        }
        val request = Request
            .newBuilder()
            .setRequestId(requestID)
            .addAllEndpointApi(endpointApis)
            .build()

        return ProtoRequest(requestID, request, requestType)
    }

    /**
     * Adds order and returns request.
     */
    override fun addOrder(request: OrderRequest, xAccount: XAccount): ProtoRequest {
        // The order proto comes from createXServerOrderRequest. The envelope below addresses the
        // account's endpoint id and the joined account field, as in closeOrder, deleteOrder and
        // modifyOrder.
        val order = createXServerOrderRequest(request)
        val proto = IXServerAPI.AddOrder
            .newBuilder()
            .setRequest(order)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setAddOrder(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "AddOrder")
    }

    /**
     * Creates a price alert subscription
     */
    override fun addPriceAlertSubscription(
        request: AddPriceAlertSubscriptionRequest,
        xAccount: XAccount
    ): ProtoRequest {
        // comparisonSymbol and side are used as indexes into the proto enums' entries, so they
        // must be valid ordinals; an index outside the list throws. When no id is given, the
        // fallback id joins the current time in milliseconds, a random number from 0 to 99, and a
        // trailing 1. For example, time 5000 and random 42 give "xm5_5000_421". A null comment is
        // sent as an empty string.
        val subscription = XPriceAlertSubscription.newBuilder()
            .setSubscriptionId(
                // Generated id when the request carries none
                request.subscriptionId ?: "xm5_${Date().time}_${Random().nextInt(100)}1"
            )

            .setSymbolName(request.symbolName)
            .setQuoteId(request.quoteId)
            .setAssetClass(request.assetClass)
            .setComparisonSymbol(XPriceAlertSubscription.ComparisonSymbol.entries[request.comparisonSymbol])
            .setPrice(request.price.toCompressedLong())
            .setSide(XSide.entries[request.side])
            .setComment(request.comment ?: "")
            .build()

        val pAlert = AddPriceAlertSubscription
            .newBuilder()
            .setSubscription(subscription)
            .build()

        // Price alert calls go through IXStation5ClientApi with the fixed XSTATION5 endpoint
        // rather than the account's endpoint id.
        val api = IXStation5ClientApi
            .newBuilder()
            .setAddPriceAlertSubscription(pAlert)
            .setAccount(buildAccountField(xAccount))
            .setEndpoint(XSTATION5)
            .build()


        return wrap(api, "AddPriceAlertSubscription")
    }

    /**
     * Calculates profit of a given trade parameters and returns request
     */
    override fun calculateProfit(request: CalculateProfitRequest, xAccount: XAccount): ProtoRequest {

        // Nominal, open price and close price are packed with toCompressedLong; symbol, asset
        // class, quote id and side pass through unchanged.
        val calculateProfitRequest = CalculateProfit
            .newBuilder()
            .setSymbolName(request.symbolName)
            .setAssetClassId(request.assetClassId)
            .setNominal(request.nominal.toCompressedLong())
            .setOpenPrice(request.openPrice.toCompressedLong())
            .setClosePrice(request.closePrice.toCompressedLong())
            .setQuoteId(request.quoteId)
            .setSide(request.side)
            .build()

        val profit = IXServerAPI
            .newBuilder()
            .setCalculateProfit(calculateProfitRequest)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(profit, "CalculateProfit")
    }

    /**
     * Closes an order and returns request
     */
    override fun closeOrder(request: OrderRequest, xAccount: XAccount): ProtoRequest {
        val order = createXServerOrderRequest(request)

        // Same order proto as addOrder; only the envelope slot differs.
        val proto = CloseOrder
            .newBuilder()
            .setRequest(order)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setCloseOrder(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "CloseOrder")
    }

    /**
     * Deletes an order and returns request
     */
    override fun deleteOrder(request: OrderRequest, xAccount: XAccount): ProtoRequest {
        val order = createXServerOrderRequest(request)

        val proto = DeleteOrder
            .newBuilder()
            .setRequest(order)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setDeleteOrder(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "DeleteOrder")
    }

    /**
     * Find market identifier code description by its code and returns request
     */
    override fun findMarketIdentifierCodeDescriptionByMarketCode(code: String, xAccount: XAccount): ProtoRequest {
        // A single code is wrapped as a one-element list, since the message takes a list of market
        // codes.
        val info = FindMarketIdentifierCodesDescriptionsByMarketCode
            .newBuilder()
            .addAllMarketCodes(listOf(code))
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setFindMarketIdentifierCodesDescriptionsByMarketCode(info)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "FindMarketIdentifierCodesDescriptionsByMarketCode")
    }

    /**
     * Gets cash operations and returns request
     */
    override fun getCashOperations(
        request: CashOperationsRequest,
        xAccount: XAccount
    ): ProtoRequest {
        // The offset counts items, not pages: pageSize 20 and pageOffset 3 give limit 20 and
        // offset 60. Widening to Long before multiplying keeps the product out of Int arithmetic.
        val pagination = Pagination
            .newBuilder()
            .setLimit(request.pageSize)
            .setOffset(request.pageSize.toLong() * request.pageOffset)
            .build()

        // Each symbol becomes "<assetClassId>_<symbol>_<quoteId>"; for example, 9, "ABC" and 2
        // give "9_ABC_2". Types are passed through unchanged.
        val filter = XLedgerFilter
            .newBuilder()
            .addAllSymbols(request
                .ledgerFilter.symbolsKey
                .map { "${it.assetClassId}_${it.symbol}_${it.quoteId}" }
            )
            .addAllTypes(request.ledgerFilter.ledgerTypes)
            .build()

        // The from and to values are passed as given. Empty symbol and type lists in the request
        // give a filter with no entries.
        val proto = GetCashOperations
            .newBuilder()
            .setFrom(request.from)
            .setTo(request.to)
            .setPagination(pagination)
            .setFilter(filter)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetCashOperations(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetCashOperations")
    }

    /**
     * Gets cash operations summary and returns request
     */
    override fun getCashOperationsSummary(
        request: CashOperationsSummaryRequest,
        xAccount: XAccount
    ): ProtoRequest {
        // The ledger filter is built the same way as in getCashOperations, but the summary request
        // has no pagination.
        val filter = XLedgerFilter
            .newBuilder()
            .addAllSymbols(
                request.ledgerFilter

                    .symbolsKey
                    .map { "${it.assetClassId}_${it.symbol}_${it.quoteId}" })
            .addAllTypes(request.ledgerFilter.ledgerTypes)
            .build()

        val proto = GetCashOperationsSummary
            .newBuilder()
            .setFrom(request.from)
            .setTo(request.to)
            .setFilter(filter)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetCashOperationsSummary(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetCashOperationsSummary")
    }

    /**
     * Gets summary of cash stocks positions and returns request
     */
    override fun getCashStocksPositionSummary(xAccount: XAccount): ProtoRequest {
        // The inner message has no fields set; the envelope alone carries the endpoint and
        // account.
        val summary = GetCashStockPositionSummary
            .newBuilder()
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetCashStockPositionSummary(summary)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetCashStockPositionSummary")
    }


    /**
     * Gets chart history and returns request
     */
    override fun getChartHistoryByDate(
        request: GetChartHistoryByDateRequest,
        xAccount: XAccount
    ): ProtoRequest {
        // All chart parameters pass through unchanged; none of them is compressed.
        val proto = GetChartHistoryByDate
            .newBuilder()
            .setAssetClass(request.assetClass)
            .setSymbol(request.symbol)
            .setQuoteId(request.quoteId)
            .setStart(request.start)
            .setEnd(request.end)
            .setInterval(request.interval)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetChartHistoryByDate(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetChartHistoryByDate")

    }

    /**
     * Gets closed position summary and returns request
     */
    override fun getClosedPositionSummary(
        request: ClosedPositionSummaryRequest,
        xAccount: XAccount
    ): ProtoRequest {
        // Closed-position filters take only symbols, in the same
        // "<assetClassId>_<symbol>_<quoteId>" form.
        val filter = XCFDTradeFilter
            .newBuilder()
            .addAllSymbols(request.closedPositionsSymbols
                .symbolsKey
                .map { "${it.assetClassId}_${it.symbol}_${it.quoteId}" })
            .build()

        // Unlike getClosedPositions, this request sets no pagination.
        val proto = GetClosedPositionSummary
            .newBuilder()
            .setFrom(request.from)
            .setTo(request.to)
            .setFilter(filter)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetClosedPositionSummary(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetClosedPositionSummary")
    }

    /**
     * Gets closed positions and returns request
     */
    override fun getClosedPositions(
        request: ClosedPositionsRequest,
        xAccount: XAccount
    ): ProtoRequest {

        // Same page arithmetic as getCashOperations: pageSize 50 and pageOffset 2 give offset 100.
        val pagination = Pagination
            .newBuilder()
            .setLimit(request.pageSize)
            .setOffset(request.pageSize.toLong() * request.pageOffset)
            .build()

        val filter = XCFDTradeFilter
            .newBuilder()
            .addAllSymbols(request.closedPositionsSymbols
                .symbolsKey
                .map { "${it.assetClassId}_${it.symbol}_${it.quoteId}" })
            .build()

        val proto = GetClosedPositions
            .newBuilder()
            .setFrom(request.from)
            .setTo(request.to)
            .setPagination(pagination)
            .setFilter(filter)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetClosedPositions(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetClosedPositions")
    }

    /**
     * Gets commission and returns request
     */
    override fun getCommission(request: GetCommissionRequest, xAccount: XAccount): ProtoRequest {
        // Nominal and price are compressed; a price of 1.25 becomes mantissa 125 with exponent -2
        // stored as 14, so 8000 or 14 is 8014.
        val proto = GetCommission
            .newBuilder()
            .setSymbolName(request.symbolName)
            .setAssetClassId(request.assetClassId)
            .setNominal(request.nominal.toCompressedLong())
            .setPrice(request.price.toCompressedLong())
            .setQuoteId(request.quoteId)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetCommission(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetCommission")
    }

    // Builds a one-time read of an element's keys and fields inside a CoreAPI. Unlike
    // subscribeElement, the fields go straight into GetElement with no push filter. The request
    // type appends the element's string form to "getElement", so the tag differs per element.
    override fun getElement(
        element: Element,
        keys: List<String>,
        fields: List<String>,
        xAccount: XAccount
    ): ProtoRequest {
        val getElement = GetElement
            .newBuilder()
            .setElementId(element.id)
            .addAllKeys(keys)
            .addAllFields(fields)
            .build()

        return wrap(
            CoreAPI.newBuilder()
                .setGetElement(getElement)
                .setEndpoint(xAccount.endpointId)
                .setAccount(buildAccountField(xAccount))
                .build(),
            "getElement$element",
        )
    }

    /**
     * Gets closest rollover date for given instrument
     */
    override fun getGetClosestFutureRollover(
        instrumentName: String,
        xAccount: XAccount
    ): ProtoRequest {
        // Only the instrument name is needed.
        val proto = GetClosestFutureRollover
            .newBuilder()
            .setInstrumentName(instrumentName)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetClosestFutureRollover(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetClosestFutureRollover")
    }

    /**
     * Gets instrument info and returns request
     */
    override fun getInstrumentInfo(
        request: GetInstrumentInfoRequest,
        xAccount: XAccount
    ): ProtoRequest {
        // Symbol, asset class and quote id identify the instrument, with no conversion.
        val info = GetInstrumentInfo
            .newBuilder()
            .setSymbol(request.symbol)
            .setAssetClass(request.assetClass)
            .setQuoteId(request.quoteId)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetInstrumentInfo(info)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetInstrumentInfo")
    }

    /**
     * Gets last price alerts and returns request
     */
    override fun getLastPriceAlerts(
        request: GetLastPriceAlertsRequest,
        xAccount: XAccount
    ): ProtoRequest {
        // The flush flag is passed through as given.
        val alerts = GetLastPriceAlerts
            .newBuilder()
            .setFlush(request.flush)
            .build()

        val api = IXStation5ClientApi
            .newBuilder()
            .setGetLastPriceAlerts(alerts)
            .setAccount(buildAccountField(xAccount))
            .setEndpoint(XSTATION5)
            .build()

        return wrap(api, "GetLastPriceAlerts")
    }

    /**
     * Gets ledger filter for ledger history by date and returns request
     */
    override fun getLedgerFiltersForLedgerHistoryByDate(
        request: LedgerFiltersRequest,
        xAccount: XAccount
    ): ProtoRequest {
        // Uses the same "<assetClassId>_<symbol>_<quoteId>" symbol keys and ledger types as the
        // cash operation filters.
        val filter = XLedgerFilter
            .newBuilder()
            .addAllSymbols(request.ledgerFilter
                .symbolsKey
                .map { "${it.assetClassId}_${it.symbol}_${it.quoteId}" })
            .addAllTypes(request.ledgerFilter.ledgerTypes)
            .build()

        val proto = GetLedgerHistoryByDateFilters
            .newBuilder()
            .setFrom(request.from)
            .setTo(request.to)
            .setFilter(filter)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetLedgerHistoryByDateFilters(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetLedgerHistoryByDateFilters")
    }

    /**
     * Gets leverage for instrument and returns request
     */
    override fun getLeverage(
        request: GetLeverageForInstrumentRequest,
        xAccount: XAccount
    ): ProtoRequest {

        // Leverage is looked up by symbol, asset class and quote id only; no amounts are sent.
        val proto = GetLeverageForInstrument
            .newBuilder()
            .setSymbolName(request.symbolName)
            .setAssetClassId(request.assetClassId)
            .setQuoteId(request.quoteId)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetLeverageForInstrument(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetLeverageForInstrument")

    }

    /**
     * Gets margin using provided parameters and returns request
     */
    override fun getMargin(request: GetMarginRequest, xAccount: XAccount): ProtoRequest {
        // Unlike getCommission, margin also sends the side alongside the compressed nominal and
        // price.
        val proto = GetMargin
            .newBuilder()
            .setSymbolName(request.symbolName)
            .setAssetClassId(request.assetClassId)
            .setNominal(request.nominal.toCompressedLong())
            .setPrice(request.price.toCompressedLong())
            .setQuoteId(request.quoteId)
            .setSide(request.side)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetMargin(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetMargin")
    }

    /**
     * Gets number of candles provided by request and returns request
     */
    override fun getNCandlesToDate(
        request: GetNCandlesToDateRequest,
        xAccount: XAccount
    ): ProtoRequest {
        // number and lastCandleTime pass through; the candles requested end at lastCandleTime.
        val proto = GetNCandlesToDate
            .newBuilder()
            .setAssetClass(request.assetClass)
            .setSymbol(request.symbol)
            .setQuoteId(request.quoteId)
            .setInterval(request.interval)
            .setNumber(request.number)
            .setLastCandleTime(request.lastCandleTime)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetNCandlesToDate(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetNCandlesToDate")
    }

    /**
     * Gets nominal value and returns request
     */
    override fun getNominalValue(
        request: GetNominalValueRequest,
        xAccount: XAccount
    ): ProtoRequest {

        // Same field set as getMargin and getSwap: compressed nominal and price plus side.
        val proto = GetNominalValue
            .newBuilder()
            .setSymbolName(request.symbolName)
            .setAssetClassId(request.assetClassId)
            .setNominal(request.nominal.toCompressedLong())
            .setPrice(request.price.toCompressedLong())
            .setQuoteId(request.quoteId)
            .setSide(request.side)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetNominalValue(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetNominalValue")
    }

    /**
     * Gets order history symbols and returns request
     */
    override fun getOrderHistorySymbols(
        request: FiltersByDateRequest,
        xAccount: XAccount
    ): ProtoRequest {

        // extended is always sent as false.
        val proto = GetClientOrderHistoryByDateFilters
            .newBuilder()
            .setFrom(request.from)
            .setTo(request.to)
            .setExtended(false)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetClientOrderHistoryByDateFilters(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetClientOrderHistoryByDateFilters")
    }

    // The inner message has no fields set. The envelope supplies the account field and the fixed
    // XSTATION5 endpoint.
    override fun getPriceAlertsSubscriptions(account: XAccount): ProtoRequest {
        val sub = GetPriceAlertSubscriptions
            .newBuilder()
            .build()

        val alerts = IXStation5ClientApi
            .newBuilder()
            .setGetPriceAlertSubscriptions(sub)
            .setAccount(buildAccountField(account))
            .setEndpoint(XSTATION5)
            .build()

        return wrap(alerts, "GetPriceAlertSubscriptions")
    }

    /**
     * Gets rollovers for chart and returns request
     */
    override fun getRolloversForChart(
        instrumentName: String,
        xAccount: XAccount
    ): ProtoRequest {

        // Same shape as getRolloversForInstrumentInfo; only the message type differs.
        val proto = GetRolloversForChart
            .newBuilder()
            .setInstrumentName(instrumentName)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetRolloversForChart(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetRolloversForChart")
    }

    /**
     * Gets rollovers for instrument info and returns request
     */
    override fun getRolloversForInstrumentInfo(
        instrumentName: String,
        xAccount: XAccount
    ): ProtoRequest {

        val proto = GetRolloversForInstrumentInfo
            .newBuilder()
            .setInstrumentName(instrumentName)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetRolloversForInstrumentInfo(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetRolloversForInstrumentInfo")

    }

    /**
     * Gets swap and returns request
     */
    override fun getSwap(request: GetSwapRequest, xAccount: XAccount): ProtoRequest {
        // The swap is asked for with compressed nominal and price, the side, and the instrument
        // identifiers.
        val proto = GetSwap
            .newBuilder()
            .setSymbolName(request.symbolName)
            .setAssetClassId(request.assetClassId)
            .setNominal(request.nominal.toCompressedLong())
            .setPrice(request.price.toCompressedLong())
            .setQuoteId(request.quoteId)
            .setSide(request.side)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetSwap(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetSwap")
    }

    /**
     * Gets trade hours and returns request
     */
    override fun getTradeHours(instrumentsNames: List<String>, xAccount: XAccount): ProtoRequest {
        // The names are sent in list order; an empty list gives a message with no names.
        val proto = GetTradeHours
            .newBuilder()
            .addAllInstrumentNames(instrumentsNames)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setGetTradeHours(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "GetTradeHours")
    }

    /**
     * Gets the volume and returns request
     */
    override fun getVolume(request: GetVolumeRequest, xAccount: XAccount): ProtoRequest {
        // The investment amount is sent in hundredths, truncated, while the price is compressed:
        // 150.755 becomes 15075, and a price of 2.5 becomes 25 shl 6 or 15, which is 1615.
        val proto = GetVolume
            .newBuilder()
            .setSymbolName(request.symbolName)
            .setAssetClassId(request.assetClassId)
            .setQuoteId(request.quoteId)
            .setInvestmentAmount(request.investmentAmount.toDecimalLong())
            .setPrice(request.price.toCompressedLong())
            .setSide(request.side)
            .setTradeType(request.tradeType)
            .build()

        val api =
            IXServerAPI
                .newBuilder()
                .setGetVolume(proto)
                .setEndpoint(xAccount.endpointId)
                .setAccount(buildAccountField(xAccount))
                .build()

        return wrap(api, "GetVolume")
    }

    /**
     * Logs user in and returns request
     */
    override fun login(st: String): ProtoRequest {

        val request = LogonWithServiceTicket
            .newBuilder()
            .setServiceTicket(st)
            .build()

        // As with every logon here, no account is set and the endpoint is EMPTY_ENDPOINT.
        val api = CoreAPI
            .newBuilder()
            .setLogonWithServiceTicket(request)
            .setEndpoint(EMPTY_ENDPOINT)
            .build()

        return wrap(api, "LogonWithServiceTicket")
    }

    /**
     * Logs in using TGT and return request
     */
    override fun loginWithTgt(tgt: String): ProtoRequest {

        val log = LogonWithTGT
            .newBuilder()
            .setTgt(tgt)
            .build()

        // Same envelope as the service-ticket logon, with the TGT in its own message slot.
        val api = CoreAPI
            .newBuilder()
            .setLogonWithTgt(log)
            .setEndpoint(EMPTY_ENDPOINT)
            .build()

        return wrap(api, "LogonWithTGT")
    }

    /**
     * Modifies order and returns request
     */
    override fun modifyOrder(request: OrderRequest, xAccount: XAccount): ProtoRequest {
        val order = createXServerOrderRequest(request)

        val proto = ModifyOrder
            .newBuilder()
            .setRequest(order)
            .build()

        val api = IXServerAPI
            .newBuilder()
            .setModifyOrder(proto)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        return wrap(api, "ModifyOrder")
    }

    /**
     * Registers client and returns request
     */
    override fun registerClientInfo(request: ClientInfo): ProtoRequest {

        // Device type and OS type are fixed to PHONE and ANDROID whatever the request holds, and
        // the device id is left empty. The other fields come from ClientInfo.
        val client = XClientInfo
            .newBuilder()
            .setAppName(request.appName)
            .setAppVersion(request.appVersion)
            .setAppBuildNumber(request.appBuildNumber)
            .setDevice(request.device)
            .setOsVersion(request.osVersion)
            .setDeviceType(DEVICE_TYPE.PHONE)
            .setOsType(OS_TYPE.ANDROID)
            .setDeviceId("")
            .build()

        val register = RegisterClientInfo
            .newBuilder()
            .setClientInfo(client)
            .build()

        val api = CoreAPI
            .newBuilder()
            .setRegisterClientInfo(register)
            .setEndpoint(EMPTY_ENDPOINT)
            .build()

        return wrap(api, "RegisterClientInfo")
    }

    override fun removePriceAlertSubscription(
        request: RemovePriceAlertSubscriptionRequest,
        xAccount: XAccount
    ): ProtoRequest {
        // Removal needs only the subscription id; the envelope is addressed like the other price
        // alert calls.
        val remove = RemovePriceAlertSubscription
            .newBuilder()
            .setSubscriptionId(request.subscriptionId)
            .build()

        val api = IXStation5ClientApi
            .newBuilder()
            .setRemovePriceAlertSubscription(remove)
            .setAccount(buildAccountField(xAccount))
            .setEndpoint(XSTATION5)
            .build()

        return wrap(api, "RemovePriceAlertSubscription")
    }

    // Builds one Request that holds, when fields is non-empty, a SetPushFilter for the element
    // followed by the SubscribeElement. With no fields, only the subscription is sent. Both
    // messages use the account's endpoint and account field. The request type is
    // "subscribeElement" plus the element's string form.
    override fun subscribeElement(
        element: Element,
        keys: List<String>,
        fields: List<String>,
        xAccount: XAccount
    ): ProtoRequest {
        val coreAPIs = mutableListOf<CoreAPI>()
        val subscribe = SubscribeElement.newBuilder()
            .setElementId(element.id)
            .addAllKeys(keys)
            .build()

        // Kept as a builder and built only at the final add, after the optional filter has been
        // queued.
        val api = CoreAPI.newBuilder()
            .setSubscribeElement(subscribe)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))

        // The push filter goes ahead of the subscription
        if (fields.isNotEmpty()) {
            val filter = SetPushFilter.newBuilder()
                .setElementId(element.id)
                .addAllFields(fields)
                .build()
            coreAPIs.add(CoreAPI.newBuilder()
                .setSetPushFilter(filter)
                .setEndpoint(xAccount.endpointId)
                .setAccount(buildAccountField(xAccount))
                .build()
            )
        }
        // Added last, so the subscription always follows any filter in the EndpointApi list.
        coreAPIs.add(api.build())

        return wrap(coreAPIs, "subscribeElement$element")
    }

    // When fields is non-empty, a SetPushFilter for the element is queued ahead of the
    // UnsubscribeElement, all under one request id. The field names themselves are never sent;
    // only whether the list is empty matters.
    override fun unsubscribeElement(
        element: Element,
        keys: List<String>,
        fields: List<String>,
        xAccount: XAccount
    ): ProtoRequest {
        val coreAPIs = mutableListOf<CoreAPI>()
        val unsubscribe = UnsubscribeElement
            .newBuilder()
            .setElementId(element.id)
            .addAllKeys(keys)
            .build()

        val api = CoreAPI
            .newBuilder()
            .setUnsubscribeElement(unsubscribe)
            .setEndpoint(xAccount.endpointId)
            .setAccount(buildAccountField(xAccount))
            .build()

        // A push filter with no fields clears the previous one
        if (fields.isNotEmpty()) {
            val filter = SetPushFilter.newBuilder()
                .setElementId(element.id)
                .clearFields()
                .build()

            coreAPIs.add(CoreAPI.newBuilder()
                .setSetPushFilter(filter)
                .setEndpoint(xAccount.endpointId)
                .setAccount(buildAccountField(xAccount))
                .build()
            )
        }

        // The unsubscribe goes last, after any filter reset.
        coreAPIs.add(api)
        return wrap(coreAPIs, "unsubscribeElement$element")
    }

    /**
     * Logs user in and returns request
     */
    override fun login(login: String, password: String): ProtoRequest {

        // Login and password are copied as given; like the other logons, the request carries no
        // account.
        val request = Logon
            .newBuilder()
            .setLogin(login)
            .setPassword(password)
            .build()

        val api = CoreAPI
            .newBuilder()
            .setLogon(request)
            .setEndpoint(EMPTY_ENDPOINT)
            .build()

        return wrap(api, "Logon")
    }

    // Single-message wrap for CoreAPI: it takes a fresh id from requestIdGenerator, fills one
    // EndpointApi slot, and repeats the id as ProtoRequest.id.
    private fun wrap(
        coreAPI: CoreAPI,
        requestType: String,
    ): ProtoRequest {
        val requestID = requestIdGenerator.generate()
        val endpointApi = EndpointApi
            .newBuilder()
            .setCoreApi(coreAPI)
            .build()
        val request = Request
            .newBuilder()
            .setRequestId(requestID)
            .addEndpointApi(endpointApi)
            .build()

        return ProtoRequest(requestID, request, requestType)
    }

    // Same steps as the CoreAPI wrap, but the envelope goes into the xServerApi slot of
    // EndpointApi; the order, history and instrument calls use it.
    private fun wrap(
        xServerAPI: IXServerAPI,
        requestType: String,
    ): ProtoRequest {
        val requestID = requestIdGenerator.generate()
        val end = EndpointApi
            .newBuilder()
            .setXServerApi(xServerAPI)
            .build()
        val request = Request
            .newBuilder()
            .setRequestId(requestID)
            .addEndpointApi(end)
            .build()

        return ProtoRequest(requestID, request, requestType)
    }

    // Same steps again for IXStation5ClientApi, which the price alert calls use.
    private fun wrap(
        xStation5ClientApi: IXStation5ClientApi,
        requestType: String,
    ): ProtoRequest {
        val requestID = requestIdGenerator.generate()
        val end = EndpointApi
            .newBuilder()
            .setXStation5ClientApi(xStation5ClientApi)
            .build()
        val request = Request
            .newBuilder()
            .setRequestId(requestID)
            .addEndpointApi(end)
            .build()
        return ProtoRequest(requestID, request, requestType)
    }
}
