package com.welrora.core.internal.devicedata

import androidx.annotation.RestrictTo

/**
 * Samples the device's motion between start and stop.
 */
@RestrictTo
interface MotionDataCollector {
    fun start()

    /**
     * The frames sampled since start, oldest first; the collector is then empty again.
     */
    fun stop(): List<MotionFrame>
}
