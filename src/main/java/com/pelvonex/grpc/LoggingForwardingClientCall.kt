/*
 * Client call wrapper that logs every outgoing message as a Request. It also swaps in the logging
 * listener when the call starts, so responses share this call's request id.
 */
package com.pelvonex.grpc

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor

/**
 * The underlying call is created from next in the constructor, before start is called.
 */
internal class LoggingForwardingClientCall<ReqT, RespT>(
    private val flipperGrpcPlugin: FlipperGrpcPlugin,
    private val requestId: String,
    private val method: MethodDescriptor<ReqT?, RespT?>,
    private val next: Channel,
    callOptions: CallOptions,
) : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {

    private var requestHeaders: Metadata? = null

    override fun start(responseListener: ClientCall.Listener<RespT?>, headers: Metadata) {
        // Saved so that later sendMessage calls can include the request headers.
        requestHeaders = headers
        super.start(
            LoggingClientCallListener(flipperGrpcPlugin, requestId, responseListener),
            headers
        )
    }

    override fun sendMessage(message: ReqT?) {
        super.sendMessage(message)

        val authority = next.authority()
        val method = this.method.fullMethodName
        // A null message is logged with empty data rather than the JSON text "null".
        val data = message?.let { it.toJson() } ?: ""
        val time = System.currentTimeMillis()
        // Headers are only known once start() has been called
        val headers = requestHeaders?.toHeaders() ?: emptyList<Header>()

        flipperGrpcPlugin.logRequest(
            Request(requestId, time, authority, method, headers, data)
        )
    }
}
