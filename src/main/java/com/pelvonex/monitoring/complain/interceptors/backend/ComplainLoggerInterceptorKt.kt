/*
 * Extension helpers that turn an OkHttp URL into a slash-joined path and a response into elapsed
 * seconds.
 */
@file:JvmName("ComplainLoggerInterceptorKt")

package com.pelvonex.monitoring.complain.interceptors.backend

import okhttp3.HttpUrl
import okhttp3.Response

fun HttpUrl.toPathString(): String {
    // A URL with path /api/v1/users yields "api/v1/users", with no leading slash, host or query.
    return pathSegments.joinToString("/")
}

/**
 * Uses OkHttp's send and receive timestamps, so 250 ms between them gives 0.25.
 */
fun Response.getDurationSeconds(): Double =
    (receivedResponseAtMillis - sentRequestAtMillis) / 1000.0
