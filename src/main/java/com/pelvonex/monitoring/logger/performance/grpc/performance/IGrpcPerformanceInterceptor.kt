/*
 * Declares a gRPC client interceptor whose factory builds one from a base URL.
 */
package com.pelvonex.monitoring.logger.performance.grpc.performance

import io.grpc.ClientInterceptor

interface IGrpcPerformanceInterceptor : ClientInterceptor {
    fun interface Factory {
        fun createInterceptor(baseUrl: String): ClientInterceptor
    }
}
