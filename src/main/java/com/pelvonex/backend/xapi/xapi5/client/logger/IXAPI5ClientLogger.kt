/*
 * Declares the logging calls the XAPI5 client makes: connection state changes, per-request tracing
 * keyed by request id, and order activity described by an OrderRequest or OrderResponse.
 */
package com.pelvonex.backend.xapi.xapi5.client.logger

import com.pelvonex.backend.xapi.xapi5.protocol.request.OrderRequest
import com.pelvonex.backend.xapi.xapi5.protocol.response.OrderResponse

interface IXAPI5ClientLogger {

    fun connecting()
    /**
     * error defaults to null, so a successful connect can leave it out; disconnected has the same
     * default.
     */
    fun connected(success: Boolean, url: String, error: String? = null)
    fun disconnecting()
    fun disconnected(success: Boolean, url: String, error: String? = null)

    fun logRequestError(requestId: String, error: String?)

    fun logOrderError(message: String?, orderId: Int?)
    fun logOrderRequest(orderRequest: OrderRequest)
    fun logOrderWithComment(orderRequest: OrderRequest, comment: String)
    fun logOrderModified(orderRequest: OrderRequest)
    fun logCancel(id: String)

    fun logOrderResponse(response: OrderResponse)

    fun logSessionInfo(hostName: String?, clientSessionId: String?)

    fun logOrder(orderRequest: OrderRequest)

    /**
     * requestId ties this entry to the later logResponse or logFailure for the same request.
     */
    fun logRequest(requestId: String, requestType: String, data: Any)

    fun logResponse(requestId: String, data: Any)

    fun logFailure(requestId: String, type: String, error: String)
}
