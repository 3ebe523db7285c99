/*
 * Implements history screen tracking by passing the given History location unchanged to the shared
 * analytics tracker facade, adding no parameters or events.
 */
package com.pelvonex.portfolio.ui.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Location

internal class HistoryAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IHistoryAnalytics {

    override fun trackView(location: Location.History) {
        analyticsTrackerFacade.trackLocation(location)
    }
}
