/*
 * Shows XAPI5 traffic in Flipper's network inspector by presenting each event as a WEBSOCKET call.
 * Requests and responses become NetworkReporter records stamped with the TimeProvider time and
 * sent to the NetworkFlipperPlugin, matched by request id.
 */
package com.pelvonex.monitoring.flipper.domain

import javax.inject.Inject
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.facebook.flipper.plugins.network.NetworkReporter
import com.pelvonex.monitoring.flipper.IFlipperXAPI5Logger
import com.pelvonex.utils.android.TimeProvider

class FlipperXAPI5Logger @Inject constructor(
    private val plugin: NetworkFlipperPlugin,
    private val getRandomUUID: () -> String,
    private val timeProvider: TimeProvider,
) : IFlipperXAPI5Logger {

    /**
     * Evaluated anew on every read, so a caller must capture it once to reuse the same id.
     */
    private val randomId: String
        get() = "randomID_${getRandomUUID()}"

    private fun createRequestInfo(requestId: String, requestType: String, data: String) =
        NetworkReporter.RequestInfo().apply {
            this.requestId = requestId
            this.method = "WEBSOCKET"
            this.body = data.toByteArray()
            this.timeStamp = timeProvider.getCurrentTimeMillis()
            this.uri = "ws://xapi5/$requestType"
        }

    private fun createResponseInfo(requestId: String, data: String, isSuccess: Boolean): NetworkReporter.ResponseInfo {
        // Only a pass/fail outcome is known, so it is mapped to 200 or 500 for the inspector's
        // status column.
        val statusCode = if (isSuccess) 200 else 500
        return NetworkReporter.ResponseInfo().apply {
            this.requestId = requestId
            this.body = data.toByteArray()
            this.timeStamp = timeProvider.getCurrentTimeMillis()
            this.statusCode = statusCode
        }
    }

    override fun reportConnectionState(state: String, data: Any, isSuccess: Boolean) {
        // Sharing one id lets the inspector pair the request with its response; the state becomes
        // the URI path, and data, defaulting to "", becomes both bodies.
        val requestId = randomId
        reportRequest(requestId, state, data)
        reportResponse(requestId, data, isSuccess)
    }

    override fun reportRequest(requestId: String, requestType: String, data: Any) {
        val requestInfo = createRequestInfo(requestId, requestType, data.toString())
        plugin.reportRequest(requestInfo)
    }

    override fun reportResponse(requestId: String, data: Any, isSuccess: Boolean) {
        val responseInfo = createResponseInfo(requestId, data.toString(), isSuccess)
        plugin.reportResponse(responseInfo)
    }
}
