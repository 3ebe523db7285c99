package com.pelvonex.monitoring.analytics.trackers

import com.pelvonex.monitoring.analytics.cons.Screen

/**
 *  Sets the screen reported with logged events.
 */
interface ILocalScreenTracker : IBaseTracker {
    /**
     * Only stores the screen locally; no screen view is reported.
     */
    fun setScreen(screen: Screen)
}
