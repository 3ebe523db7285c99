/*
 * Builder extensions that add a client interceptor only in debug mode and register a termination
 * logger as a transport filter, returning the builder for chaining.
 */
package com.pelvonex.backend.ipax.ext

import com.pelvonex.monitoring.complain.interceptors.grpc.GrpcTerminationChannelLogger
import io.grpc.ClientInterceptor
import io.grpc.android.AndroidChannelBuilder

internal fun AndroidChannelBuilder.addDebugInterceptor(
	isDebug: Boolean,
	interceptor: ClientInterceptor
): AndroidChannelBuilder {
	// When isDebug is false the builder is returned unchanged.
	if (isDebug) this.intercept(interceptor)

	return this
}

internal fun AndroidChannelBuilder.addTerminationLogger(grpcTerminationChannelLogger: GrpcTerminationChannelLogger) =
	this.addTransportFilter(grpcTerminationChannelLogger)
