/*
 * Throttles clicks: RateLimiter runs an action only when more than intervalMillis have passed
 * since the last run. The composable keeps one limiter per call site across recompositions.
 */
package com.welrora.orca.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class RateLimiter(
    private val intervalMillis: Long,
    private val timeProvider: TimeSource2 = ElapsedClock()
) {
    private var lastClickTime = 0L

    private val isIntervalElapsed: Boolean
        get() = timeProvider.timeMillis - lastClickTime > intervalMillis

    fun debounce(onClick: () -> Unit) {
        if (isIntervalElapsed) {
            onClick()
            lastClickTime = timeProvider.timeMillis
        }
    }
}

/**
 * Wraps a click so that taps within [intervalMillis] of the last accepted one are dropped.
 */
@Composable
internal fun rememberThrottledClick(intervalMillis: Long = 500L, onClick: () -> Unit): () -> Unit {
    val rateLimiter = remember { RateLimiter(intervalMillis) }
    return { rateLimiter.debounce(onClick) }
}
