package com.pelvonex.monitoring.analytics.trackers

interface IAnalyticsWebTracker : IBaseTracker {

    /**
     * Tracks an event from in-app web content described by the [parameters] string.
     */
    fun trackWebEvent(parameters: String)
}
