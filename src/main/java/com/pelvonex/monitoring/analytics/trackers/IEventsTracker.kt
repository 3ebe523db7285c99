/*
 * Trackers that accept named events with a map of parameters.
 */
package com.pelvonex.monitoring.analytics.trackers

interface IEventsTracker : IBaseTracker {
    fun trackEvent(eventName: String, parameters: Map<String, Any>)
}
