package com.welrora.vision.internal

import com.welrora.core.internal.TimestampProvider
import java.util.concurrent.TimeUnit

/**
 * A base class for timeout consumers.
 */
internal abstract class TimeoutConsumer(
    private val timestampProvider: TimestampProvider,
    private val timeout: Long,
    private val timeUnit: TimeUnit = TimeUnit.MILLISECONDS
) : StartableConsumer<Unit> {

    /**
     * The error to report when the timeout is reached.
     */
    abstract val error: ErrorType

    /**
     * Long.MAX_VALUE means not started. Any non-negative timestamp minus it is negative, so
     * consume never times out before start.
     */
    protected var startTimestamp: Long = Long.MAX_VALUE

    /**
     * Checks if the timeout has been reached and throws an exception if it has.
     */
    override suspend fun consume(item: Unit) {
        val currentTimestamp = timestampProvider.currentTimestamp
        // Timestamps are treated as milliseconds. For example, a timeout of 5 SECONDS becomes
        // 5000, and the failure fires once 5000 ms have elapsed.
        if (currentTimestamp - startTimestamp >= timeUnit.toMillis(timeout)) {
            throw Failure.TimeoutFailure(error)
        }
    }

    /**
     * Records the start timestamp.
     */
    override fun start() {
        startTimestamp = timestampProvider.currentTimestamp
    }

    /**
     * Resets the start timestamp.
     */
    override fun stop() {
        startTimestamp = Long.MAX_VALUE
    }
}
