/*
 * Contract for building an error-reporting client interceptor from a logging callback and optional
 * extra log fields.
 */
package com.pelvonex.monitoring.logger.performance.grpc.error

import io.grpc.ClientInterceptor

interface IGrpcServiceErrorInterceptorFactory {

    fun create(
        logServiceError: (String) -> Unit,
        logAdditions: Map<String, String>?
    ): ClientInterceptor
}
