/*
 * Common base: each tracker reports its type and can be started.
 */
package com.pelvonex.monitoring.analytics.trackers

import com.pelvonex.monitoring.analytics.TrackerType

interface IBaseTracker {
    val trackerType: TrackerType

    fun start()
}
