/*
 * Reads and writes B3 trace and span ids and an account number in gRPC metadata as ASCII headers.
 * The getters accept null metadata and return an empty string when the metadata or the header is
 * missing.
 */
package com.pelvonex.monitoring.logger.utils

import io.grpc.Metadata

private val traceIdKey: Metadata.Key<String> = Metadata.Key.of("x-b3-traceid", Metadata.ASCII_STRING_MARSHALLER)
private val spanIdKey: Metadata.Key<String> = Metadata.Key.of("x-b3-spanid", Metadata.ASCII_STRING_MARSHALLER)
private val accountNumberKey: Metadata.Key<String> =
    Metadata.Key.of("account-number", Metadata.ASCII_STRING_MARSHALLER)

val Metadata?.spanId: String
    get() = this?.get(spanIdKey) ?: ""

val Metadata?.traceId: String
    get() = this?.get(traceIdKey) ?: ""

/**
 * Metadata.put adds a value rather than replacing one, so repeated calls leave several values
 * under the same key.
 */
fun Metadata.setSpanId(spanId: String) = put(spanIdKey, spanId)
fun Metadata.setTraceId(traceId: String) = put(traceIdKey, traceId)
fun Metadata.setAccountNumber(accountNumber: String) = put(accountNumberKey, accountNumber)
