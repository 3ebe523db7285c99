/*
 * Forwards client log events to two injected sinks. Connection state goes to both logCreator and
 * flipperLogger, request and response tracing goes to flipperLogger, and order activity and
 * failures go to logCreator. Order requests are routed by LoggerMapper.isOpen, so tradeType 0 and
 * every other value reach different logCreator calls.
 */
package com.pelvonex.backend.xapi.xapi5.client.logger

import javax.inject.Inject
import com.pelvonex.backend.xapi.xapi5.protocol.request.OrderRequest
import com.pelvonex.backend.xapi.xapi5.protocol.response.OrderResponse
import com.pelvonex.monitoring.complain.logs.ILogCreator
import com.pelvonex.monitoring.flipper.IFlipperXAPI5Logger
import javax.inject.Singleton

@Singleton
class XAPI5ClientLogger @Inject constructor(
    private val logCreator: ILogCreator,
    private val flipperLogger: IFlipperXAPI5Logger
) : IXAPI5ClientLogger {

    /**
     * Before a connection attempt, logCreator gets logRegion and flipperLogger gets a CONNECTING
     * state that is always reported as successful.
     */
    override fun connecting() {
        logCreator.logRegion()
        flipperLogger.reportConnectionState("CONNECTING", isSuccess = true)
    }

    /**
     * A null error is interpolated into the detail text as "error: null".
     */
    override fun connected(success: Boolean, url: String, error: String?) {
        logCreator.logUrlResult(success, url, error)
        flipperLogger.reportConnectionState("CONNECTED", "url: $url error: $error", success)
    }

    override fun disconnecting() {
        logCreator.logScreenOpened()
        flipperLogger.reportConnectionState("DISCONNECTING", isSuccess = true)
    }

    override fun disconnected(success: Boolean, url: String, error: String?) {
        logCreator.logConnectionResult(success, url, error)
        flipperLogger.reportConnectionState("DISCONNECTED", "url: $url error: $error", success)
    }

    /**
     * Both null and "" become the literal text "null", and any other text passes through
     * unchanged.
     */
    private fun orNullText(text: String?): String = if (text.isNullOrEmpty()) "null" else text

    /**
     * A null error is sent as an empty string, and the response is flagged unsuccessful.
     */
    override fun logRequestError(requestId: String, error: String?) {
        flipperLogger.reportResponse(requestId, error ?: "", false)
    }

    /**
     * orderId is widened to Long and a null stays null; the sent, requestId and errorCode slots
     * get null.
     */
    override fun logOrderError(message: String?, orderId: Int?) {
        logCreator.logOrderSent(null, null, orderId?.toLong(), orNullText(message), null)
    }

    /**
     * tradeType 0 goes to logPendingOrder, which logs through logAddOrder with the side name and
     * offset. Every other tradeType, null included, goes to logOpenOrder.
     */
    override fun logOrderRequest(orderRequest: OrderRequest) {
        val open = LoggerMapper.isOpen(orderRequest.tradeType)
        if (open) {
            logPendingOrder(orderRequest)
        } else if (!open) {
            logOpenOrder(orderRequest)
        }
    }

    /**
     * tradeType 0 goes to logCloseOrder with initial SL, TP and offset. Any other value goes to
     * logOrderModification with initial expiration, price, SL and TP. An empty comment is logged
     * as "null".
     */
    override fun logOrderWithComment(orderRequest: OrderRequest, comment: String) {
        val open = LoggerMapper.isOpen(orderRequest.tradeType)
        when {
            open -> logOrderUpdate(orderRequest, comment)
            !open -> logOrderChange(orderRequest, comment)
        }
    }

    /**
     * This is reached only for a tradeType other than 0, so the text ends in LIMIT, STOP or
     * UNKNOWN; for example, side 0 with tradeType 1 gives "BUY_LIMIT".
     */
    private fun logOpenOrder(orderRequest: OrderRequest) {
        logCreator.logPendingOrder(
            orderRequest.symbol,
            LoggerMapper.formatSideType(orderRequest.side, orderRequest.tradeType),
            orderRequest.volume,
            orderRequest.expiration,
            orderRequest.price,
            orderRequest.sl,
            orderRequest.tp
        )
    }

    private fun logPendingOrder(orderRequest: OrderRequest) {
        logCreator.logAddOrder(
            orderRequest.symbol,
            LoggerMapper.sideName(orderRequest.side),
            orderRequest.volume,
            orderRequest.expiration,
            orderRequest.price,
            orderRequest.sl,
            orderRequest.tp,
            orderRequest.offset
        )
    }

    private fun logOrderUpdate(orderRequest: OrderRequest, comment: String) {
        logCreator.logCloseOrder(
            orderRequest.symbol,
            LoggerMapper.sideName(orderRequest.side),
            orderRequest.volume,
            orderRequest.price,
            orderRequest.sl,
            orderRequest.initialSl,
            orderRequest.tp,
            orderRequest.initialTp,
            orderRequest.offset,
            orderRequest.initialOffset,
            orderRequest.order,
            orNullText(comment)
        )
    }

    private fun logOrderChange(orderRequest: OrderRequest, comment: String) {
        logCreator.logOrderModification(
            orderRequest.symbol,
            LoggerMapper.formatSideType(orderRequest.side, orderRequest.tradeType),
            orderRequest.volume,
            orderRequest.expiration,
            orderRequest.initialExpiration,
            orderRequest.price,
            orderRequest.initialPrice,
            orderRequest.sl,
            orderRequest.initialSl,
            orderRequest.tp,
            orderRequest.initialTp,
            orderRequest.order,
            orNullText(comment)
        )
    }

    /**
     * The response fields are copied as they are, except that a null or empty message becomes
     * "null".
     */
    override fun logOrderResponse(response: OrderResponse) {
        logCreator.logOrderSent(
            response.sent,
            response.requestId,
            response.orderId,
            orNullText(response.message),
            response.errorCode
        )
    }

    override fun logSessionInfo(hostName: String?, clientSessionId: String?) {
        logCreator.logNode(hostName, clientSessionId)
    }

    override fun logOrder(orderRequest: OrderRequest) {
        logCreator.logDeleteOrder(
            orderRequest.symbol,
            LoggerMapper.formatSideType(orderRequest.side, orderRequest.tradeType),
            orderRequest.volume,
            orderRequest.expiration,
            orderRequest.price,
            orderRequest.sl,
            orderRequest.tp,
            orderRequest.order
        )
    }

    override fun logOrderModified(orderRequest: OrderRequest) {
        logCreator.logModifyOrder(
            orderRequest.symbol,
            LoggerMapper.sideName(orderRequest.side),
            orderRequest.volume,
            orderRequest.price,
            orderRequest.sl,
            orderRequest.tp,
            orderRequest.offset,
            orderRequest.order
        )
    }

    override fun logCancel(id: String) {
        logCreator.logResponseCancelled(id)
    }

    override fun logRequest(requestId: String, requestType: String, data: Any) {
        flipperLogger.reportRequest(requestId, requestType, data)
    }

    /**
     * Responses reaching this method are always reported as successful; errors go through
     * logRequestError instead.
     */
    override fun logResponse(requestId: String, data: Any) {
        flipperLogger.reportResponse(requestId, data, true)
    }

    /**
     * Unlike the other request-tracing calls, failures go to logCreator, not to flipperLogger.
     */
    override fun logFailure(requestId: String, type: String, error: String) {
        logCreator.logTypedError(requestId, type, error)
    }
}
