/*
 * Wraps the caller's response listener so each event is forwarded first and then logged under the
 * call's request id. It records the headers and the latest message, so the entry logged at close
 * can include them.
 */
package com.pelvonex.grpc

import io.grpc.ClientCall
import io.grpc.ForwardingClientCallListener
import io.grpc.Metadata
import io.grpc.Status

internal class LoggingClientCallListener<RespT>(
    private val flipperGrpcPlugin: FlipperGrpcPlugin,
    private val requestId: String,
    responseListener: ClientCall.Listener<RespT?>,
) : ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT?>(responseListener) {

    private var responseHeaders: Metadata? = null
    private var lastMessage: Any? = null

    override fun onHeaders(headers: Metadata?) {
        super.onHeaders(headers)
        // Stored for onClose, which prefers these over trailers when building the logged headers.
        responseHeaders = headers
    }

    override fun onMessage(message: RespT?) {
        super.onMessage(message)
        // Kept so the close entry can repeat the final message body.
        lastMessage = message
        val time = System.currentTimeMillis()
        // Each received message is logged as OK with "Receiving..." and no headers; the real
        // status arrives only in onClose.
        val statusMessage = Status.Code.OK.toString()
        val response = Response(
            requestId,
            time,
            statusMessage,
            "Receiving...",
            emptyList<Header>(),
            message?.let { it.toJson() }
        )
        flipperGrpcPlugin.logResponse(response)
    }

    override fun onClose(status: Status, trailers: Metadata) {
        super.onClose(status, trailers)
        val response = Response(
            requestId,
            System.currentTimeMillis(),
            status.getCode().toString(),
            status.getDescription(),
            (responseHeaders ?: trailers).toHeaders(),
            lastMessage?.let { it.toJson() }
        )
        flipperGrpcPlugin.logResponse(response)
    }
}
