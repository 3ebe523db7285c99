/*
 * gRPC client interceptor that wraps every call so its requests and responses are reported to the
 * Flipper plugin. Each call gets a fresh random id, which lets the request entry and all response
 * entries for that call be matched.
 */
package com.pelvonex.grpc

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.MethodDescriptor
import java.util.UUID

class FlipperGrpcInterceptor internal constructor(private val flipperGrpcPlugin: FlipperGrpcPlugin) : ClientInterceptor {
    override fun <ReqT : Any?, RespT : Any?> interceptCall(
        method: MethodDescriptor<ReqT?, RespT?>,
        callOptions: CallOptions,
        next: Channel,
    ): ClientCall<ReqT?, RespT?> {
        val requestId = UUID.randomUUID().toString()
        return LoggingForwardingClientCall(flipperGrpcPlugin, requestId, method, next, callOptions)
    }
}
