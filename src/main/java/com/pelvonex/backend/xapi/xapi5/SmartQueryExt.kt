/*
 * Wraps Rx queries in a 120-second timeout, rate limiting by key through withRateLimit and, in
 * some variants, exponential retry. The timeout is placed before the rate limit, so it bounds the
 * source itself. The Throwable checks sort errors for the retry predicates, and every session
 * error also counts as transient.
 */
package com.pelvonex.backend.xapi.xapi5

import com.pelvonex.backend.xapi.maintenance.MaintenanceConnectionException
import com.pelvonex.backend.xapi.xapi5.protocol.XError
import com.pelvonex.utils.extensions.retryExponential
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Uses a fixed 1000 ms gap and keeps retrying while isTransientError holds.
 */
fun <T : Any> Single<T>.asSmartLongQuery(key: String, requestParameter: String): Single<T> {
    return this
        .timeout(120, TimeUnit.SECONDS)
        .withRateLimit(key, requestParameter, 1_000, TimeUnit.MILLISECONDS)
        .retryExponential(Int.MAX_VALUE, 1L, predicate = Throwable::isTransientError)
}

/**
 * Unlike the long variant, adds no retry; the gap defaults to 500 ms.
 */
fun <T : Any> Single<T>.asSmartQuery(key: String, requestParameter: String, minDelay: Long = 500, timeUnit: TimeUnit = TimeUnit.MILLISECONDS): Single<T> {
    return this
        .timeout(120, TimeUnit.SECONDS)
        .withRateLimit(key, requestParameter, minDelay, timeUnit)
}

/**
 * Session errors go to the first retry stage and other transient errors to the second;
 * RateLimitExceededException fails both predicates because isNotRateLimited rejects it.
 */
fun Completable.asSmartQueryForXapiSub(): Completable {
    return this
        .timeout(120, TimeUnit.SECONDS)
        .retryExponential(Int.MAX_VALUE, 0L, minDelaySeconds = 0L, predicate = { it.isNotRateLimited() && it.isSessionError() })
        .retryExponential(Int.MAX_VALUE, 1L, predicate = { it.isNotRateLimited() && it.isTransientError() })
}

fun Throwable.isSessionError(): Boolean {
    return this is RateLimitExceededException
            || this is XError.AccountNotSelectedException
            || this is XError.NotLogged
            || this is XError.DisconnectedByUserException
            || this is XError.IncompleteResponseException
}

fun Throwable.isNotRateLimited(): Boolean {
    return this !is RateLimitExceededException
}

/**
 * Covers every isSessionError case, plus timeout, network, maintenance and cancellation errors.
 */
fun Throwable.isTransientError(): Boolean {
    return when (this){
        is RateLimitExceededException,
        is TimeoutException,
        is XError.NetworkException,
        is XError.AccountNotSelectedException,
        is XError.NotLogged,
        is XError.DisconnectedByUserException,
        is XError.IncompleteResponseException,
        is MaintenanceConnectionException,
        is XError.RequestCancelledException -> true

        else -> false
    }
}
