package com.pelvonex.grpc

import com.facebook.flipper.core.FlipperObject
import com.facebook.flipper.plugins.common.BufferingFlipperPlugin
import io.grpc.ClientInterceptor

/**
 * Shows the app's gRPC calls in Flipper: the interceptor it hands out logs each request and
 * response here, and entries sent before the desktop connects are buffered.
 */
class FlipperGrpcPlugin : BufferingFlipperPlugin() {

    override fun getId(): String = ID

    fun createInterceptor(): ClientInterceptor = FlipperGrpcInterceptor(this)

    internal fun logRequest(request: Request) {
        send("newRequest", FlipperObject(request.toJson()))
    }

    internal fun logResponse(response: Response) {
        send("newResponse", FlipperObject(response.toJson()))
    }

    private companion object {
        const val ID = "GrpcPlugin"
    }
}
