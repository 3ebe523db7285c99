/*
 * Supplies ScanError.TIMEOUT as the error for the inherited timeout consumer, whose timeout is in
 * milliseconds unless another unit is given.
 */
package com.welrora.vision.internal

import com.welrora.core.internal.TimestampProvider

import java.util.concurrent.TimeUnit

internal open class TimeoutStrategy(
    timestampProvider: TimestampProvider,
    timeout: Long,
    timeUnit: TimeUnit = TimeUnit.MILLISECONDS
) : TimeoutConsumer(timestampProvider, timeout, timeUnit) {

    override val error: ScanError = ScanError.TIMEOUT
}
