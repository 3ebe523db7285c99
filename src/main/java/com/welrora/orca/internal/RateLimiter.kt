package com.welrora.orca.internal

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
            // Time is stamped only for accepted clicks, so dropped clicks never extend the wait.
            lastClickTime = timeProvider.timeMillis
        }
    }
}
