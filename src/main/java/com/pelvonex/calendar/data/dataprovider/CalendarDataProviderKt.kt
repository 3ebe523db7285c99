/*
 * Adds a query policy to a Single: a timeout in seconds, then delayed retries only for
 * network-style failures.
 */
@file:JvmName("CalendarDataProviderKt")

package com.pelvonex.calendar.data.dataprovider

import com.pelvonex.utils.extensions.retryWithDelay
import io.reactivex.rxjava3.core.Single
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

// The timeout is always in seconds; timeUnit applies to the delay between retries
internal fun <T : Any> Single<T>.asQuery(
    maxRetry: Long = Long.MAX_VALUE,
    timeout: Long = 3L,
    delayBeforeRetry: Long = 2L,
    timeUnit: TimeUnit = TimeUnit.SECONDS,
): Single<T> {
    // The timeout comes before the retry, so each attempt gets a fresh timeout. With the defaults,
    // a call waits up to 3 seconds, then 2 seconds before retrying, with no practical retry limit.
    return this
        .timeout(timeout, TimeUnit.SECONDS)
        .retryWithDelay(
            shouldRetry = { it.isRetryableError() },
            maxRetry = maxRetry,
            delay = delayBeforeRetry,
            delayTimeUnit = timeUnit
        )
}

/**
 * Unknown host, connect failures and timeouts count as retryable; any other error does not.
 */
private fun Throwable.isRetryableError(): Boolean {
    return when (this) {
        is UnknownHostException -> {
            true
        }

        is ConnectException -> {
            true
        }

        is TimeoutException -> {
            true
        }

        else -> false
    }
}
