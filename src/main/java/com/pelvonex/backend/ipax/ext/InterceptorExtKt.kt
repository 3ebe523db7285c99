/*
 * Stub extensions that attach request headers through header interceptors: a bearer authorization
 * value, an account number for Custom executors in debug mode, and trace and span ids.
 */
package com.pelvonex.backend.ipax.ext

import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.monitoring.logger.utils.setAccountNumber
import com.pelvonex.monitoring.logger.utils.setSpanId
import com.pelvonex.monitoring.logger.utils.setTraceId
import io.grpc.Metadata
import io.grpc.stub.AbstractStub
import io.grpc.stub.MetadataUtils.newAttachHeadersInterceptor

/**
 * Header name for the bearer token, carried as an ASCII string value.
 */
private val authorizationKey: Metadata.Key<String> =
	Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)

/**
 * Adds bearer token interceptor to stub.
 *
 * @param token the access token
 *
 * @return a new stub decorated with interceptor
 */
 fun <T : AbstractStub<T>> T.withBearerToken(token: String): T =
	withInterceptors(newAttachHeadersInterceptor(Metadata().apply { put(authorizationKey, "Bearer $token") }))

/**
 * Adds the account-number header only when isDebug is true and the executor is Custom; every other
 * case returns this stub unchanged.
 */
internal fun <T : AbstractStub<T>> T.withExecutorMetadata(executor: IpaxExecutor, isDebug: Boolean): T = when {
	isDebug -> when (executor) {
		is IpaxExecutor.Custom ->
			withInterceptors(newAttachHeadersInterceptor(Metadata().apply {
				setAccountNumber(executor.accountNumber)
			}))

		else -> this
	}

	else -> this
}

internal fun <T : AbstractStub<T>> T.withTraceContext(
	traceId: String,
	spanId: String,
): T = withInterceptors(newAttachHeadersInterceptor(Metadata().apply {
	setTraceId(traceId)
	setSpanId(spanId)
}))
