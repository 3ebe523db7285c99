/*
 * Contract for reporting connection state changes and request/response pairs, correlated by
 * request id.
 */
package com.pelvonex.monitoring.flipper

interface IFlipperXAPI5Logger {
    fun reportConnectionState(state: String, data: Any = "", isSuccess: Boolean)
    fun reportRequest(requestId: String, requestType: String, data: Any)
    fun reportResponse(requestId: String, data: Any, isSuccess: Boolean)
}
