/*
 * Trackers that record a screen view from a location and its parameters.
 */
package com.pelvonex.monitoring.analytics.trackers

import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param

interface IScreenTracker : IBaseTracker {
    fun trackScreen(location: Location, parameters: List<Param>)
}
