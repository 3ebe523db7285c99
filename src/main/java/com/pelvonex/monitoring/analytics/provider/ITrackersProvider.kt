/*
 * Exposes the analytics trackers in several views: the full list, a fixed base list, the subset
 * that accepts events, and the logger tracker.
 */
package com.pelvonex.monitoring.analytics.provider

import com.pelvonex.monitoring.analytics.trackers.IBaseTracker
import com.pelvonex.monitoring.analytics.trackers.IEventsTracker
import com.pelvonex.monitoring.analytics.trackers.LoggerTracker

interface ITrackersProvider {
    val trackers: List<IBaseTracker>
    val baseTrackers: List<IBaseTracker>
    val eventsTrackers: List<IEventsTracker>
    val loggerTracker: LoggerTracker
}
