/*
 * Declares the logging entry points for lifecycle, connection, request and response, gRPC call,
 * order, portfolio and device events. Callers pass raw values and leave the formatting to the
 * implementation. Request-scoped methods share the correlation fields id, serviceTag, type,
 * traceId and spanId, often with an optional logAdditions map. The unary gRPC call listener, for
 * example, reports each finished call through logCallCompletion with its status and elapsed time.
 */
package com.pelvonex.monitoring.complain.logs

import java.math.BigDecimal
import java.util.Date

interface ILogCreator {
  fun logRequestDuration(id: String, endpoint: String, duration: Double)

  fun logResponseReceived(id: String)

  /**
   * This carries the full correlation set. logAdditions may be null when a caller has no extra
   * properties to attach.
   */
  fun logResponseWithAdditions(
    id: String,
    serviceTag: String,
    type: String,
    traceId: String,
    spanId: String,
    logAdditions: Map<String, String>?,
  )

  /**
   * It takes the same id and endpoint pair as logRequestDuration, plus the numeric error code of
   * the failed response.
   */
  fun logResponseError(id: String, endpoint: String, duration: Double, errorCode: Int)

  fun logRequestTimeout(id: String, endpoint: String, timeoutValue: Int)

  fun logResponseCancelled(id: String)

  fun logPublicIp(ipAddress: String, httpCode: String)

  fun logState(state: String)

  fun logSystem()

  fun logBackendFlags(backendFlags: Map<String, String>)

  fun logFirebaseFlags(firebaseFlags: Map<String, String>)

  fun logBuildFlags(buildFlags: Map<String, String>)

  fun logCacheFlags(cacheFlags: Map<String, String>)

  /**
   * Both arguments are nullable, so implementations must cope with a missing node or a missing
   * client session id.
   */
  fun logNode(node: String?, clientSessionId: String?)

  fun logRegion()

  fun logTimeZone()

  fun logScreenResolution(screenResolution: String)

  fun logEvent(event: String, parameters: Map<String, String>)

  fun logLocation(location: String, parameters: Map<String, String>)

  fun logUserProperty(userProperty: String, value: String)

  fun logUserIdSet(id: String)

  fun logAppLaunch()

  fun logAppResume()

  fun logAppEnterBackground()

  fun logStart()

  fun logScreenOpened()

  fun logMessage(message: String)

  fun logWarning(message: String)

  /**
   * It has the same correlation fields as logResponseWithAdditions plus an error text, so a
   * failure can be matched to its request by traceId and spanId.
   */
  fun logError(
    id: String,
    serviceTag: String,
    type: String,
    traceId: String,
    spanId: String,
    error: String,
    logAdditions: Map<String, String>?,
  )

  /**
   * source is a LogAddition entry rather than free text, so the origin label comes from a fixed
   * set; logThrowableOut takes the same pair.
   */
  fun logThrowable(throwable: Throwable, source: LogAddition)

  fun logThrowableOut(throwable: Throwable, source: LogAddition)

  /**
   * duration is nullable. The unary gRPC listener passes whole elapsed microseconds divided by
   * 1000.0, so 1234 µs arrives as 1.234 milliseconds.
   */
  fun logCallCompletion(
    id: String,
    serviceTag: String,
    type: String,
    traceId: String,
    spanId: String,
    status: String,
    duration: Double?,
    logAdditions: Map<String, String>?,
  )

  fun logInternalBuild()

  fun logDebug(message: String)

  fun logErrorCode(errorCode: String?)

  fun logCacheError(errorCode: String?)

  fun logTypedError(id: String, type: String, error: String)

  fun logBusinessError(error: String)

  fun logInternalInAppError(error: String)

  fun logTgtNotCreated(error: String)

  /**
   * This is a shorter variant of logCallCompletion without trace, span, service tag or additions,
   * and its duration is required rather than nullable.
   */
  fun logRequestStatus(
    id: String,
    type: String,
    status: String,
    duration: Double,
  )

  fun logAverage(average: String)

  fun logRequestMessage(
    id: String,
    serviceTag: String,
    type: String,
    traceId: String,
    spanId: String,
    message: String,
  )

  fun logRequestStart(id: String, endpoint: String)

  fun logRequestType(id: String, type: String)

  fun logUrl(url: String)

  fun logConnecting()

  fun logConnectionResult(success: Boolean, url: String, error: String?)

  fun logNotConnected()

  fun logDisconnecting()

  fun logDisconnected()

  fun logUrlResult(success: Boolean, url: String, error: String?)

  fun logSystemStart()

  /**
   * Marks in the logs that a synchronization reports its performance trace.
   */
  fun reportPerformanceTrace()

  /**
   * Marks in the logs that complaint uploads which failed earlier are sent again.
   */
  fun uploadFailedComplainProcesses()

  fun logPing()

  fun logPingResponse()

  fun logOpenWebView(openWebViewMap: Map<String, String>)

  fun logWebViewUrl(url: String)

  fun logTypedStart(id: String, type: String)

  /**
   * Every argument except message is nullable, so an outcome can be logged even when the request
   * id, order id or error code is unknown.
   */
  fun logOrderSent(
    sent: Boolean?,
    requestId: Int?,
    orderId: Long?,
    message: String,
    errorCode: Int?,
  )

  fun logAddOrder(
    instrument: String?,
    side: String?,
    volume: BigDecimal?,
    expiration: Date?,
    openPrice: BigDecimal?,
    sl: BigDecimal?,
    tp: BigDecimal?,
    ts: Int?,
  )

  fun logModifyOrder(
    instrument: String?,
    side: String?,
    volume: BigDecimal?,
    price: BigDecimal?,
    sl: BigDecimal?,
    tp: BigDecimal?,
    ts: Int?,
    orderId: Int?,
  )

  /**
   * It pairs current values with their initial ones (sl/initialSl, tp/initialTp, ts/initialTs), so
   * a single call records both the old and the new state.
   */
  fun logCloseOrder(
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
    comment: String?,
  )

  fun logDeleteOrder(
    instrument: String?,
    pendingType: String?,
    volume: BigDecimal?,
    expiration: Date?,
    price: BigDecimal?,
    sl: BigDecimal?,
    tp: BigDecimal?,
    orderId: Int?,
  )

  fun logPendingOrder(
    instrument: String?,
    pendingType: String?,
    volume: BigDecimal?,
    expiration: Date?,
    openPrice: BigDecimal?,
    sl: BigDecimal?,
    tp: BigDecimal?,
  )

  /**
   * It pairs expiration, price, sl and tp with their initial values, in the same way as
   * logCloseOrder.
   */
  fun logOrderModification(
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
    comment: String?,
  )

  fun logOrderResponse(id: String)

  fun logDurationOf(id: String, duration: String)

  /**
   * The LogAddition enum includes MAINTENANCE_SOURCE_XAPI and MAINTENANCE_SOURCE_CAS entries
   * alongside the general keys.
   */
  fun logMaintenance(maintenanceDescription: String, source: LogAddition)

  fun logPortfolioId(portfolioId: Int)

  /**
   * instruments is typed List<Any>, so the implementation must render elements of unknown type
   * itself.
   */
  fun logPortfolioInstruments(portfolioId: Int, instruments: List<Any>)
}
