/*
 * Turns named app, network, order and diagnostics events into structured log messages and sends
 * each one to the injected complain log client. Every public method picks a module value and a
 * function value, can add a function detail, and attaches key/value additions. It then asks the
 * formatter for the message, using createLog for a map or createLogFromPair for a single pair, and
 * passes the result to the client in one log call. Device facts such as locale, time zone offsets,
 * model and OS come from the info provider at the moment of the call. No state is kept between
 * calls, so the methods need no particular calling order. The order methods turn nullable fields
 * into text through string templates, and the modification methods use the private change helpers
 * to show values as "before -> after".
 */
package com.pelvonex.monitoring.complain.logs

import com.pelvonex.monitoring.complain.IComplainLogClient
import java.math.BigDecimal
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance is injected everywhere. It holds only the three constructor collaborators
 * and has no mutable fields, so its methods do not depend on one another.
 */
@Singleton
internal class LogCreator @Inject constructor(
    private val complainLogClient: IComplainLogClient,
    private val logFormatter: ILogFormatter,
    private val infoProvider: ILogInfoProvider
) : ILogCreator {

    /**
     * Sends the ANALYTICS module with the APPLICATION_RESUME function, with no detail and no
     * additions.
     */
    override fun logInternalBuild() {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.ANALYTICS.value,
                function = LogFunction.APPLICATION_RESUME.value
            )
        )
    }

    /**
     * Sends DEVICE/REGION with the locale and calendar type, read fresh from the info provider
     * each time. A later locale change therefore shows up on the next call.
     */
    override fun logAppLaunch() {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.DEVICE.value,
                function = LogFunction.REGION.value,
                additions = mapOf(
                    LogAddition.LOCALE.value to infoProvider.getLocale(),
                    LogAddition.CALENDAR_TYPE.value to infoProvider.getCalendarType()
                )
            )
        )
    }

    /**
     * Sends ANALYTICS/APPLICATION_LAUNCH with no detail or additions.
     */
    override fun logAppResume() {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.ANALYTICS.value,
                function = LogFunction.APPLICATION_LAUNCH.value
            )
        )
    }

    /**
     * Sends ANALYTICS/ANALYTICS_START with no detail or additions.
     */
    override fun logStart() {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.ANALYTICS.value,
                function = LogFunction.ANALYTICS_START.value
            )
        )
    }

    /**
     * Sends ANALYTICS/ENTER_BACKGROUND with no detail or additions.
     */
    override fun logDisconnected() {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.ANALYTICS.value,
                function = LogFunction.ENTER_BACKGROUND.value
            )
        )
    }

    /**
     * Sends XAPI5/DISCONNECTING with no detail or additions.
     */
    override fun logScreenOpened() {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.XAPI5.value,
                function = LogFunction.DISCONNECTING.value
            )
        )
    }

    /**
     * Sends CAS/ST_CREATED with no detail or additions.
     */
    override fun logConnecting() {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.CAS.value,
                function = LogFunction.ST_CREATED.value
            )
        )
    }

    /**
     * Sends DEVICE/TIME_ZONE with three values read one after another from the info provider. The
     * multi-pair mapOf keeps insertion order, so the additions list the zone ID, the UTC offset
     * and then the Warsaw offset.
     */
    override fun logDisconnecting() {
        val zoneId = infoProvider.getTimeZoneId()
        val secondsToUTC = infoProvider.getSecondsToUtc()
        val secondsToWarsaw = infoProvider.getSecondsToWarsaw()

        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.DEVICE.value,
                function = LogFunction.TIME_ZONE.value,
                additions = mapOf(
                    LogAddition.TIME_ZONE_ID.value to zoneId,
                    LogAddition.SECONDS_TO_UTC.value to secondsToUTC,
                    LogAddition.SECONDS_TO_WARSAW.value to secondsToWarsaw
                )
            )
        )
    }

    /**
     * Sends GRPC/STATE and passes the caller's state string through unchanged under the STATE key.
     */
    override fun logState(state: String) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.GRPC.value,
                function = LogFunction.STATE.value,
                additions = mapOf(LogAddition.STATE.value to state)
            )
        )
    }

    /**
     * The SYNCHRONIZATION methods that follow combine a function with a HARD or LIGHT detail. Here
     * it is SUCCESS+HARD; logSystem sends START+HARD, logAppEnterBackground START+LIGHT,
     * logErrorCode ERROR+LIGHT, logCacheError ERROR+HARD and logTimeZone SUCCESS+LIGHT.
     */
    override fun logPing() {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.SYNCHRONIZATION.value,
                function = LogFunction.SUCCESS.value,
                functionDetail = LogFunctionDetail.HARD.value
            )
        )
    }

    /**
     * Sends SYNCHRONIZATION/START with the HARD detail and no additions.
     */
    override fun logSystem() {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.SYNCHRONIZATION.value,
                function = LogFunction.START.value,
                functionDetail = LogFunctionDetail.HARD.value
            )
        )
    }

    /**
     * Sends SYNCHRONIZATION/START with the LIGHT detail and no additions.
     */
    override fun logAppEnterBackground() {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.SYNCHRONIZATION.value,
                function = LogFunction.START.value,
                functionDetail = LogFunctionDetail.LIGHT.value
            )
        )
    }

    /**
     * The template turns a null code into the text "null", so the addition is always present. The
     * key is the literal "errorCode" rather than a LogAddition value.
     */
    override fun logErrorCode(errorCode: String?) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.SYNCHRONIZATION.value,
                function = LogFunction.ERROR.value,
                functionDetail = LogFunctionDetail.LIGHT.value,
                additions = mapOf("errorCode" to "$errorCode")
            )
        )
    }

    /**
     * Same shape as logErrorCode but with the HARD detail; a null code is again sent as "null"
     * under the literal "errorCode" key.
     */
    override fun logCacheError(errorCode: String?) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.SYNCHRONIZATION.value,
                function = LogFunction.ERROR.value,
                functionDetail = LogFunctionDetail.HARD.value,
                additions = mapOf("errorCode" to "$errorCode")
            )
        )
    }

    /**
     * Sends SYNCHRONIZATION/SUCCESS with the LIGHT detail and no additions.
     */
    override fun logTimeZone() {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.SYNCHRONIZATION.value,
                function = LogFunction.SUCCESS.value,
                functionDetail = LogFunctionDetail.LIGHT.value
            )
        )
    }

    /**
     * Sends DEVICE/SYSTEM with the device model and OS description. Both are read from the info
     * provider before the message is built.
     */
    override fun logSystemStart() {
        val model = infoProvider.getDeviceInfo()
        val os = infoProvider.getOsInfo()

        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.DEVICE.value,
                function = LogFunction.SYSTEM.value,
                additions = mapOf(
                    LogAddition.MODEL.value to model,
                    LogAddition.OS.value to os,
                )
            )
        )
    }

    /**
     * Sends PERFORMANCE/START with no detail or additions.
     */
    override fun reportPerformanceTrace() {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.PERFORMANCE.value,
                function = LogFunction.START.value,
            )
        )
    }

    /**
     * Sends PERFORMANCE/REQUEST with no detail or additions.
     */
    override fun uploadFailedComplainProcesses() {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.PERFORMANCE.value,
                function = LogFunction.REQUEST.value,
            )
        )
    }

    /**
     * Sends DEVICE/IP. The HTTP code is always included, and the address only when it holds
     * non-whitespace text.
     */
    override fun logPublicIp(ipAddress: String, httpCode: String) {
        // A mutable map is needed so the IP key can be added conditionally after the HTTP code.
        val addition = mutableMapOf(LogAddition.HTTP_CODE.value to httpCode)

        if (ipAddress.isNotBlank()) addition[LogAddition.IP.value] = ipAddress

        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.DEVICE.value,
                function = LogFunction.IP.value,
                additions = addition
            )
        )
    }

    /**
     * Sends DEVICE/SCREEN_RESOLUTION with the caller's resolution string as given, without parsing
     * it.
     */
    override fun logScreenResolution(screenResolution: String) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.DEVICE.value,
                function = LogFunction.SCREEN_RESOLUTION.value,
                additions = mapOf(LogAddition.RESOLUTION.value to screenResolution)
            )
        )
    }

    /**
     * The four flag methods share FEATURE/STATE and differ only in the detail (BUILD, BACKEND,
     * FIREBASE, CACHE). Each passes the caller's flag map as the additions without copying or
     * filtering it.
     */
    override fun logBuildFlags(buildFlags: Map<String, String>) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.FEATURE.value,
                function = LogFunction.STATE.value,
                functionDetail = LogFunctionDetail.BUILD.value,
                additions = buildFlags
            )
        )
    }

    /**
     * Sends FEATURE/STATE with the BACKEND detail and the caller's flags as additions.
     */
    override fun logBackendFlags(backendFlags: Map<String, String>) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.FEATURE.value,
                function = LogFunction.STATE.value,
                functionDetail = LogFunctionDetail.BACKEND.value,
                additions = backendFlags
            )
        )
    }

    /**
     * Sends FEATURE/STATE with the FIREBASE detail and the caller's flags as additions.
     */
    override fun logFirebaseFlags(firebaseFlags: Map<String, String>) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.FEATURE.value,
                function = LogFunction.STATE.value,
                functionDetail = LogFunctionDetail.FIREBASE.value,
                additions = firebaseFlags
            )
        )
    }

    /**
     * Sends FEATURE/STATE with the CACHE detail and the caller's flags as additions.
     */
    override fun logCacheFlags(cacheFlags: Map<String, String>) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.FEATURE.value,
                function = LogFunction.STATE.value,
                functionDetail = LogFunctionDetail.CACHE.value,
                additions = cacheFlags
            )
        )
    }


    /**
     * The location name becomes the function detail of an ANALYTICS/LOCATION message, and the
     * parameters map is used unchanged as the additions.
     */
    override fun logLocation(location: String, parameters: Map<String, String>) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.ANALYTICS.value,
                function = LogFunction.LOCATION.value,
                functionDetail = location,
                additions = parameters
            )
        )
    }

    /**
     * The event name becomes the function detail of an ANALYTICS/EVENT message, and the parameters
     * map is used unchanged as the additions.
     */
    override fun logEvent(event: String, parameters: Map<String, String>) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.ANALYTICS.value,
                function = LogFunction.EVENT.value,
                functionDetail = event,
                additions = parameters
            )
        )
    }

    /**
     * Sends ANALYTICS/USER_ID_SET with the ID under the ID key.
     */
    override fun logUserIdSet(id: String) {
        // ifEmpty only matches a zero-length string. So "" is logged as "unset", while " " is
        // logged as a single space.
        val userId = id.ifEmpty { "unset" }

        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.ANALYTICS.value,
                function = LogFunction.USER_ID_SET.value,
                additions = mapOf(LogAddition.ID.value to userId)
            )
        )
    }

    /**
     * The caller's property name is used directly as the addition key, so the key set of this
     * message is not fixed.
     */
    override fun logUserProperty(userProperty: String, value: String) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.ANALYTICS.value,
                function = LogFunction.USER_PROPERTY_SET.value,
                additions = mapOf(userProperty to value)
            )
        )
    }

    /**
     * Sends ANALYTICS/OPEN_WEB_VIEW and passes the caller's map as the additions.
     */
    override fun logOpenWebView(openWebViewMap: Map<String, String>) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.ANALYTICS.value,
                function = LogFunction.OPEN_WEB_VIEW.value,
                additions = openWebViewMap
            )
        )
    }

    /**
     * Sends XAPI5/RESPONSE_CANCELLED with the ID as the function detail and no additions.
     */
    override fun logOrderResponse(id: String) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.XAPI5.value,
                function = LogFunction.RESPONSE_CANCELLED.value,
                functionDetail = id
            )
        )
    }

    /**
     * Sends XAPI5/PING with the ID and a fixed status text. The ">5.0s" is only part of the
     * string; this method does no timing itself.
     */
    override fun logResponseReceived(id: String) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.XAPI5.value,
                function = LogFunction.PING.value,
                additions = mapOf(
                    LogAddition.ID.value to id,
                    LogAddition.STATUS.value to "took longer than expected (>5.0s)"
                )
            )
        )
    }

    /**
     * Sends XAPI5/CONNECTING with no detail or additions.
     */
    override fun logRegion() {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.XAPI5.value,
                function = LogFunction.CONNECTING.value
            )
        )
    }

    /**
     * Sends XAPI5/NODE with the hostname always present and the client session ID only when it is
     * known.
     */
    override fun logNode(node: String?, clientSessionId: String?) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.XAPI5.value,
                function = LogFunction.NODE.value,
                additions = buildMap {
                    // The template writes a null node as "null", so the HOSTNAME key is always
                    // present.
                    put(LogAddition.HOSTNAME.value, "$node")
                    // The session ID key is omitted entirely when null. buildMap keeps insertion
                    // order, so the hostname comes first.
                    if (clientSessionId != null) put(LogAddition.CLIENT_SESSION_ID.value, clientSessionId)
                }
            )
        )
    }

    /**
     * createLogFromPair is used because there is exactly one addition: XAPI5/PING carrying the
     * average string.
     */
    override fun logAverage(average: String) {
        complainLogClient.log(
            logFormatter.createLogFromPair(
                module = LogModule.XAPI5.value,
                function = LogFunction.PING.value,
                additions = LogAddition.AVERAGE.value to average
            )
        )
    }

    /**
     * Sends XAPI5/PING with the ID, the fixed status "ok" and the caller's duration string, in
     * that order.
     */
    override fun logDurationOf(id: String, duration: String) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.XAPI5.value,
                function = LogFunction.PING.value,
                additions = mapOf(
                    LogAddition.ID.value to id,
                    LogAddition.STATUS.value to "ok",
                    LogAddition.DURATION.value to duration
                )
            )
        )
    }

    /**
     * Sends XAPI5/ACCOUNT_SELECTED with the ID as a single pair.
     */
    override fun logResponseCancelled(id: String) {
        complainLogClient.log(
            logFormatter.createLogFromPair(
                module = LogModule.XAPI5.value,
                function = LogFunction.ACCOUNT_SELECTED.value,
                additions = LogAddition.ID.value to id
            )
        )
    }

    /**
     * Only the failure branch includes an error. A success sends just the URL.
     */
    override fun logUrlResult(success: Boolean, url: String, error: String?) {
        // Success produces XAPI5/CONNECTED with one URL pair.
        val message = if (success) {
            logFormatter.createLogFromPair(
                module = LogModule.XAPI5.value,
                function = LogFunction.CONNECTED.value,
                additions = LogAddition.URL.value to url
            )
        } else {
            // Failure produces XAPI5/NOT_CONNECTED with the URL and the error. A null error is
            // sent as the text "null".
            logFormatter.createLog(
                module = LogModule.XAPI5.value,
                function = LogFunction.NOT_CONNECTED.value,
                additions = mapOf(
                    LogAddition.URL.value to url,
                    LogAddition.ERROR.value to "$error"
                )
            )
        }

        // The message is chosen first and then sent with a single log call, whichever branch built
        // it.
        complainLogClient.log(message)
    }

    /**
     * Mirrors logUrlResult, but with the DISCONNECTED and NOT_DISCONNECTED functions.
     */
    override fun logConnectionResult(success: Boolean, url: String, error: String?) {
        // Success produces XAPI5/DISCONNECTED with one URL pair.
        val message = if (success) {
            logFormatter.createLogFromPair(
                module = LogModule.XAPI5.value,
                function = LogFunction.DISCONNECTED.value,
                additions = LogAddition.URL.value to url
            )
        } else {
            // Failure produces XAPI5/NOT_DISCONNECTED with the URL and the error, where a null
            // error becomes "null".
            logFormatter.createLog(
                module = LogModule.XAPI5.value,
                function = LogFunction.NOT_DISCONNECTED.value,
                additions = mapOf(
                    LogAddition.URL.value to url,
                    LogAddition.ERROR.value to "$error"
                )
            )
        }

        // The chosen message is sent once.
        complainLogClient.log(message)
    }

    /**
     * Every parameter may be null, and each addition is always present.
     */
    override fun logAddOrder(
        instrument: String?,
        side: String?,
        volume: BigDecimal?,
        expiration: Date?,
        openPrice: BigDecimal?,
        sl: BigDecimal?,
        tp: BigDecimal?,
        ts: Int?
    ) {
        // Each value goes through a template. Null becomes "null", BigDecimal uses its toString
        // (which can use exponent notation), and Date uses Date.toString in the default time zone.
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.ORDERS.value,
                function = LogFunction.ADD_ORDER.value,
                additions = mapOf(
                    LogAddition.INSTRUMENT.value to "$instrument",
                    LogAddition.SIDE.value to "$side",
                    LogAddition.VOLUME.value to "$volume",
                    LogAddition.EXPIRATION.value to "$expiration",
                    LogAddition.OPEN_PRICE.value to "$openPrice",
                    LogAddition.STOP_LOSS.value to "$sl",
                    LogAddition.TAKE_PROFIT.value to "$tp",
                    LogAddition.TRAILING_STOP.value to "$ts"
                )
            )
        )
    }

    /**
     * Also sends ORDERS/ADD_ORDER, but with the pending type in place of the side and no trailing
     * stop. Nulls become "null".
     */
    override fun logPendingOrder(
        instrument: String?,
        pendingType: String?,
        volume: BigDecimal?,
        expiration: Date?,
        openPrice: BigDecimal?,
        sl: BigDecimal?,
        tp: BigDecimal?
    ) {
        // Additions keep the listed order. Instrument, pending type, volume, expiration, open
        // price, SL and TP are all stringified as in logAddOrder.
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.ORDERS.value,
                function = LogFunction.ADD_ORDER.value,
                additions = mapOf(
                    LogAddition.INSTRUMENT.value to "$instrument",
                    LogAddition.PENDING_TYPE.value to "$pendingType",
                    LogAddition.VOLUME.value to "$volume",
                    LogAddition.EXPIRATION.value to "$expiration",
                    LogAddition.OPEN_PRICE.value to "$openPrice",
                    LogAddition.STOP_LOSS.value to "$sl",
                    LogAddition.TAKE_PROFIT.value to "$tp"
                )
            )
        )
    }

    /**
     * Sends ORDERS/DELETE_ORDER with the current values and order ID. Nulls become "null", and no
     * before/after values are shown.
     */
    override fun logDeleteOrder(
        instrument: String?,
        pendingType: String?,
        volume: BigDecimal?,
        expiration: Date?,
        price: BigDecimal?,
        sl: BigDecimal?,
        tp: BigDecimal?,
        orderId: Int?
    ) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.ORDERS.value,
                function = LogFunction.DELETE_ORDER.value,
                additions = mapOf(
                    LogAddition.INSTRUMENT.value to "$instrument",
                    LogAddition.PENDING_TYPE.value to "$pendingType",
                    LogAddition.VOLUME.value to "$volume",
                    LogAddition.EXPIRATION.value to "$expiration",
                    LogAddition.PRICE.value to "$price",
                    LogAddition.STOP_LOSS.value to "$sl",
                    LogAddition.TAKE_PROFIT.value to "$tp",
                    LogAddition.ORDER_ID.value to "$orderId"
                )
            )
        )
    }

    /**
     * Sends ORDERS/CLOSE_ORDER with plain current values. Unlike logCloseOrder, it does no
     * before/after formatting.
     */
    override fun logModifyOrder(
        instrument: String?,
        side: String?,
        volume: BigDecimal?,
        price: BigDecimal?,
        sl: BigDecimal?,
        tp: BigDecimal?,
        ts: Int?,
        orderId: Int?
    ) {
        // Trailing stop and order ID are Int? and appear as their number or "null".
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.ORDERS.value,
                function = LogFunction.CLOSE_ORDER.value,
                additions = mapOf(
                    LogAddition.INSTRUMENT.value to "$instrument",
                    LogAddition.SIDE.value to "$side",
                    LogAddition.VOLUME.value to "$volume",
                    LogAddition.PRICE.value to "$price",
                    LogAddition.STOP_LOSS.value to "$sl",
                    LogAddition.TAKE_PROFIT.value to "$tp",
                    LogAddition.TRAILING_STOP.value to "$ts",
                    LogAddition.ORDER_ID.value to "$orderId"
                )
            )
        )
    }

    /**
     * Sends ORDERS/MODIFY_ORDER. Stop loss, take profit and trailing stop are shown as changes
     * from their initial values.
     */
    override fun logCloseOrder(
        instrument: String?,
        side: String?,
        volume: BigDecimal?,
        price: BigDecimal?,
        sl: BigDecimal?,
        initialSl: BigDecimal?,
        tp: BigDecimal?,
        initialTp: BigDecimal?,
        ts: Int?,
        initialTs: Int?,
        orderId: Int?,
        comment: String?
    ) {
        // For example, initialSl 1.10 and sl 1.20 give "1.10 -> 1.20", and an unchanged tp of 2.5
        // gives just "2.5".
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.ORDERS.value,
                function = LogFunction.MODIFY_ORDER.value,
                additions = mapOf(
                    LogAddition.INSTRUMENT.value to "$instrument",
                    LogAddition.SIDE.value to "$side",
                    LogAddition.VOLUME.value to "$volume",
                    LogAddition.PRICE.value to "$price",
                    LogAddition.STOP_LOSS.value to formatDecimalChange(initialSl, sl),
                    LogAddition.TAKE_PROFIT.value to formatDecimalChange(initialTp, tp),
                    LogAddition.TRAILING_STOP.value to formatIntegerChange(initialTs, ts),
                    LogAddition.ORDER_ID.value to "$orderId"
                )
            )
        )
    }

    /**
     * Treats a zero value like a missing one before comparing.
     */
    private fun formatDecimalChange(first: BigDecimal?, second: BigDecimal?): String {
        // != calls BigDecimal.equals, which also compares scale. So only a scale-0 zero is
        // dropped: initial 0 with current 1.2 gives "null -> 1.2", but 0.00 stays "0.00".
        return formatChange(
            if (first != BigDecimal.ZERO) first?.toString() else null,
            if (second != BigDecimal.ZERO) second?.toString() else null
        )
    }

    /**
     * Integer version of formatDecimalChange, used for trailing stops.
     */
    private fun formatIntegerChange(first: Int?, second: Int?): String {
        // A zero becomes null, but a null Int becomes the text "null". For example, (0, 5) gives
        // "null -> 5", and (null, null) compare equal and give "null".
        return formatChange(
            if (first != 0) "$first" else null,
            if (second != 0) "$second" else null
        )
    }

    /**
     * Compares two dates through their toString text.
     */
    private fun formatDateChange(first: Date?, second: Date?): String {
        // Templates never yield null here. Two null dates give "null", and equal dates give one
        // Date.toString value, because formatChange compares the strings.
        return formatChange("$first", "$second")
    }

    // "first -> second" when the values differ, "null" when both are empty
    private fun formatChange(first: String?, second: String?): String {
        // isNullOrBlank also matches whitespace. So ("", "5") is not treated as empty and gives "
        // -> 5", while (" ", null) gives "null".
        return (if (first.isNullOrBlank() && second.isNullOrBlank()) {
            // The null from this branch becomes the text "null" through the trailing toString
            // call, so the result is never a Kotlin null.
            null
        } else if (first == second) {
            "$first"
        } else {
            "$first -> $second"
        }).toString()
    }

    /**
     * Sends ORDERS/MODIFY_ORDER for a pending order. Expiration, open price, SL and TP are shown
     * as changes, and the order ID and comment are added.
     */
    override fun logOrderModification(
        instrument: String?,
        pendingType: String?,
        volume: BigDecimal?,
        expiration: Date?,
        initialExpiration: Date?,
        openPrice: BigDecimal?,
        initialPrice: BigDecimal?,
        sl: BigDecimal?,
        initialSl: BigDecimal?,
        tp: BigDecimal?,
        initialTp: BigDecimal?,
        orderId: Int?,
        comment: String?
    ) {
        // For example, an expiration moved from one date to another is shown as "<old
        // Date.toString> -> <new Date.toString>". An open price of zero on both sides is shown as
        // "null".
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.ORDERS.value,
                function = LogFunction.MODIFY_ORDER.value,
                additions = mapOf(
                    LogAddition.INSTRUMENT.value to "$instrument",
                    LogAddition.PENDING_TYPE.value to "$pendingType",
                    LogAddition.VOLUME.value to "$volume",
                    LogAddition.EXPIRATION.value to formatDateChange(initialExpiration, expiration),
                    LogAddition.OPEN_PRICE.value to formatDecimalChange(initialPrice, openPrice),
                    LogAddition.STOP_LOSS.value to formatDecimalChange(initialSl, sl),
                    LogAddition.TAKE_PROFIT.value to formatDecimalChange(initialTp, tp),
                    LogAddition.ORDER_ID.value to "$orderId",
                    LogAddition.COMMENT.value to "$comment"
                )
            )
        )
    }

    /**
     * Sends CAS/TGT_CREATED with no detail or additions.
     */
    override fun logNotConnected() {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.CAS.value,
                function = LogFunction.TGT_CREATED.value
            )
        )
    }

    /**
     * Sends CAS/TGT_CREATING with the URL as given.
     */
    override fun logWebViewUrl(url: String) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.CAS.value,
                function = LogFunction.TGT_CREATING.value,
                additions = mapOf(LogAddition.URL.value to url)
            )
        )
    }

    /**
     * Sends CAS/ST_CREATING with the URL as given.
     */
    override fun logUrl(url: String) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.CAS.value,
                function = LogFunction.ST_CREATING.value,
                additions = mapOf(LogAddition.URL.value to url)
            )
        )
    }

    /**
     * Sends CAS/ST_NOT_CREATED with the caller's error text under ERROR.
     */
    override fun logInternalInAppError(error: String) {

        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.CAS.value,
                function = LogFunction.ST_NOT_CREATED.value,
                additions = mapOf(LogAddition.ERROR.value to error)
            )
        )
    }

    /**
     * Sends CAS/TGT_NOT_CREATED with the caller's error text under ERROR.
     */
    override fun logTgtNotCreated(error: String) {

        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.CAS.value,
                function = LogFunction.TGT_NOT_CREATED.value,
                additions = mapOf(LogAddition.ERROR.value to error)
            )
        )
    }

    /**
     * The endpoint is the detail of BACKEND/RESPONSE. For example, duration 1.5 and errorCode 404
     * are sent as "1.5" and "404".
     */
    override fun logResponseError(id: String, endpoint: String, duration: Double, errorCode: Int) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.BACKEND.value,
                function = LogFunction.RESPONSE.value,
                functionDetail = endpoint,
                additions = mapOf(
                    LogAddition.ID.value to id,
                    LogAddition.DURATION.value to "$duration",
                    LogAddition.ERROR_CODE.value to "$errorCode"
                )
            )
        )
    }

    /**
     * Same shape as logResponseError but without an error code.
     */
    override fun logRequestDuration(id: String, endpoint: String, duration: Double) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.BACKEND.value,
                function = LogFunction.RESPONSE.value,
                functionDetail = endpoint,
                additions = mapOf(
                    LogAddition.ID.value to id,
                    LogAddition.DURATION.value to "$duration"
                )
            )
        )
    }

    /**
     * Sends BACKEND/RESPONSE with the endpoint as the detail and a status naming the timeout.
     */
    override fun logRequestTimeout(id: String, endpoint: String, timeoutValue: Int) {
        // The timeout is put into the text as given. For example, 30 gives "took longer than
        // expected (>30s)".
        val status = "took longer than expected (>${timeoutValue}s)"

        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.BACKEND.value,
                function = LogFunction.RESPONSE.value,
                functionDetail = endpoint,
                additions = mapOf(
                    LogAddition.ID.value to id,
                    LogAddition.STATUS.value to status
                )
            )
        )
    }

    /**
     * The detail is the throwable's class simple name only, with no message or stack trace. For
     * anonymous classes simpleName is null. The source enum's value is sent under SOURCE.
     */
    override fun logThrowable(throwable: Throwable, source: LogAddition) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.MAINTENANCE.value,
                function = LogFunction.THROWABLE_IN.value,
                functionDetail = throwable::class.simpleName,
                additions = mapOf(LogAddition.SOURCE.value to source.value)
            )
        )
    }

    /**
     * Same as logThrowable but with the THROWABLE_OUT function.
     */
    override fun logThrowableOut(throwable: Throwable, source: LogAddition) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.MAINTENANCE.value,
                function = LogFunction.THROWABLE_OUT.value,
                functionDetail = throwable::class.simpleName,
                additions = mapOf(LogAddition.SOURCE.value to source.value)
            )
        )
    }

    /**
     * Sends MAINTENANCE/JSON_RESPONSE with the free-text description as the detail and the source
     * enum's value under SOURCE.
     */
    override fun logMaintenance(maintenanceDescription: String, source: LogAddition) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.MAINTENANCE.value,
                function = LogFunction.JSON_RESPONSE.value,
                functionDetail = maintenanceDescription,
                additions = mapOf(LogAddition.SOURCE.value to source.value)
            )
        )
    }

    /**
     * Sends XAPI5/REQUEST with the request ID as the detail and a single TYPE pair.
     */
    override fun logTypedStart(id: String, type: String) {
        complainLogClient.log(
            logFormatter.createLogFromPair(
                module = LogModule.XAPI5.value,
                function = LogFunction.REQUEST.value,
                functionDetail = id,
                additions = LogAddition.TYPE.value to type
            )
        )
    }

    /**
     * Sends XAPI5/RESPONSE with the ID as the detail and the type and error as additions.
     */
    override fun logTypedError(id: String, type: String, error: String) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.XAPI5.value,
                function = LogFunction.RESPONSE.value,
                functionDetail = id,
                additions = mapOf(
                    LogAddition.TYPE.value to type,
                    LogAddition.ERROR.value to error
                )
            )
        )
    }

    /**
     * The detail combines the ID and tracing IDs. For example, id "7", traceId "a1" and spanId
     * "b2" give "7 (traceId=a1, spanId=b2)".
     */
    override fun logRequestMessage(
        id: String,
        serviceTag: String,
        type: String,
        traceId: String,
        spanId: String,
        message: String
    ) {
        // Sends GRPC/RESPONSE with the service tag, type and message, where the message goes under
        // BUSINESS_ERROR.
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.GRPC.value,
                function = LogFunction.RESPONSE.value,
                functionDetail = "$id (traceId=$traceId, spanId=$spanId)",
                additions = mapOf(
                    LogAddition.SERVICE_TAG.value to serviceTag,
                    LogAddition.TYPE.value to type,
                    LogAddition.BUSINESS_ERROR.value to message
                )
            )
        )
    }

    /**
     * Sends XAPI5/RESPONSE with a fixed ">10.0s" status text. No timing is done here.
     */
    override fun logRequestType(id: String, type: String) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.XAPI5.value,
                function = LogFunction.RESPONSE.value,
                functionDetail = id,
                additions = mapOf(
                    LogAddition.TYPE.value to type,
                    LogAddition.STATUS.value to "took longer than expected (>10.0s)"
                )
            )
        )
    }

    /**
     * Sends BACKEND/REQUEST with the endpoint as the detail and the ID as a single pair.
     */
    override fun logRequestStart(id: String, endpoint: String) {
        complainLogClient.log(
            logFormatter.createLogFromPair(
                module = LogModule.BACKEND.value,
                function = LogFunction.REQUEST.value,
                functionDetail = endpoint,
                additions = LogAddition.ID.value to id
            )
        )
    }

    /**
     * Sends XAPI5/RESPONSE with the type, the caller's status and the duration as text (2.0
     * becomes "2.0").
     */
    override fun logRequestStatus(id: String, type: String, status: String, duration: Double) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.XAPI5.value,
                function = LogFunction.RESPONSE.value,
                functionDetail = id,
                additions = mapOf(
                    LogAddition.TYPE.value to type,
                    LogAddition.STATUS.value to status,
                    LogAddition.DURATION.value to "$duration"
                )
            )
        )
    }

    /**
     * Sends GRPC/CREATE_SAVINGS_PORTFOLIO with the portfolio ID as its single addition.
     */
    override fun logPortfolioId(portfolioId: Int) {
        complainLogClient.log(
            logFormatter.createLogFromPair(
                module = LogModule.GRPC.value,
                function = LogFunction.CREATE_SAVINGS_PORTFOLIO.value,
                additions = LogAddition.PORTFOLIO_ID.value to "$portfolioId"
            )
        )
    }

    /**
     * Duration and caller additions are both optional and are added only when non-null.
     */
    override fun logCallCompletion(
        id: String,
        serviceTag: String,
        type: String,
        traceId: String,
        spanId: String,
        status: String,
        duration: Double?,
        logAdditions: Map<String, String>?
    ) {
        // Same detail format as logRequestMessage. The map keeps insertion order, so the fixed
        // keys come before the caller's additions.
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.GRPC.value,
                function = LogFunction.RESPONSE.value,
                functionDetail = "$id (traceId=$traceId, spanId=$spanId)",
                additions = mutableMapOf<String, String>().apply {
                    put(LogAddition.SERVICE_TAG.value, serviceTag)
                    put(LogAddition.TYPE.value, type)
                    put(LogAddition.STATUS.value, status)
                    // A null duration leaves the key out rather than writing "null".
                    if (duration != null) put(LogAddition.DURATION.value, duration.toString())
                    // putAll replaces values of existing keys but keeps their position. For
                    // example, a caller map with the STATUS key overrides the status argument.
                    if (logAdditions != null) putAll(logAdditions)
                }
            )
        )
    }

    /**
     * Sends GRPC/REQUEST with the same trace-based detail as logRequestMessage.
     */
    override fun logResponseWithAdditions(
        id: String,
        serviceTag: String,
        type: String,
        traceId: String,
        spanId: String,
        logAdditions: Map<String, String>?
    ) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.GRPC.value,
                function = LogFunction.REQUEST.value,
                functionDetail = "$id (traceId=$traceId, spanId=$spanId)",
                additions = mutableMapOf<String, String>().apply {
                    // The service tag and type are written first, so caller additions can still
                    // replace them.
                    put(LogAddition.SERVICE_TAG.value, serviceTag)
                    put(LogAddition.TYPE.value, type)
                    // Caller additions come last. A matching key overwrites the fixed value in
                    // place.
                    if (logAdditions != null) putAll(logAdditions)
                }
            )
        )
    }

    /**
     * Sends GRPC/RESPONSE with the trace-based detail and the error as an addition.
     */
    override fun logError(
        id: String,
        serviceTag: String,
        type: String,
        traceId: String,
        spanId: String,
        error: String,
        logAdditions: Map<String, String>?
    ) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.GRPC.value,
                function = LogFunction.RESPONSE.value,
                functionDetail = "$id (traceId=$traceId, spanId=$spanId)",
                additions = mutableMapOf<String, String>().apply {
                    // Fixed keys are inserted first, so they appear first in the additions.
                    put(LogAddition.SERVICE_TAG.value, serviceTag)
                    put(LogAddition.TYPE.value, type)
                    put(LogAddition.ERROR.value, error)
                    // A caller map containing the ERROR key replaces the error argument.
                    if (logAdditions != null) putAll(logAdditions)
                }
            )
        )
    }

    /**
     * Each instrument is rendered with its own toString. For example, A and B give "[A; B]", and
     * an empty list gives "[]".
     */
    override fun logPortfolioInstruments(portfolioId: Int, instruments: List<Any>) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.GRPC.value,
                function = LogFunction.GET_ORDER_CANDIDATES.value,
                additions = mapOf(
                    LogAddition.PORTFOLIO_ID.value to "$portfolioId",
                    LogAddition.INSTRUMENTS.value to instruments.joinToString(separator = "; ", prefix = "[", postfix = "]")
                )
            )
        )
    }

    /**
     * Sends ORDERS/INTERNAL_IN_APP with the message as its single pair.
     */
    override fun logMessage(message: String) {
        complainLogClient.log(
            logFormatter.createLogFromPair(
                module = LogModule.ORDERS.value,
                function = LogFunction.INTERNAL_IN_APP.value,
                additions = LogAddition.MESSAGE.value to message
            )
        )
    }

    /**
     * Sends ORDERS/RESPONSE_ORDER. Every nullable field is sent as text, with null as "null", and
     * the message is sent as given.
     */
    override fun logOrderSent(
        sent: Boolean?,
        requestId: Int?,
        orderId: Long?,
        message: String,
        errorCode: Int?
    ) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.ORDERS.value,
                function = LogFunction.RESPONSE_ORDER.value,
                additions = mapOf(
                    LogAddition.SENT.value to "$sent",
                    LogAddition.REQUEST_ID.value to "$requestId",
                    LogAddition.ORDER_ID.value to "$orderId",
                    LogAddition.MESSAGE.value to message,
                    LogAddition.ERROR_CODE.value to "$errorCode"
                )
            )
        )
    }

    /**
     * Sends DEVICE/IP, the same pair as logPublicIp, but with only an error pair and no HTTP code.
     */
    override fun logBusinessError(error: String) {
        complainLogClient.log(
            logFormatter.createLogFromPair(
                module = LogModule.DEVICE.value,
                function = LogFunction.IP.value,
                additions = LogAddition.ERROR.value to error
            )
        )
    }

    /**
     * Sends ORDERS/INTERNAL_ERROR_IN_APP with the message under MESSAGE.
     */
    override fun logWarning(message: String) {
        complainLogClient.log(
            logFormatter.createLogFromPair(
                module = LogModule.ORDERS.value,
                function = LogFunction.INTERNAL_ERROR_IN_APP.value,
                additions = LogAddition.MESSAGE.value to message
            )
        )
    }

    /**
     * Sends SYNCHRONIZATION/WARNING with the HARD detail and the message under MESSAGE.
     */
    override fun logDebug(message: String) {
        complainLogClient.log(
            logFormatter.createLog(
                module = LogModule.SYNCHRONIZATION.value,
                function = LogFunction.WARNING.value,
                functionDetail = LogFunctionDetail.HARD.value,
                additions = mapOf(LogAddition.MESSAGE.value to message)
            )
        )
    }

    /**
     * Sends GRPC/STATE, the same pair as logState, with the state value taken from
     * LogFunction.DISCONNECTED rather than from a caller.
     */
    override fun logPingResponse() {
        complainLogClient.log(
            logFormatter.createLogFromPair(
                module = LogModule.GRPC.value,
                function = LogFunction.STATE.value,
                additions = LogAddition.STATE.value to LogFunction.DISCONNECTED.value
            )
        )
    }
}
