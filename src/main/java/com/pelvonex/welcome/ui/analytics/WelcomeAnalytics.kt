/*
 * Tracks a page change by passing the page number unchanged into an app intro dot location sent to
 * the analytics tracker facade.
 */
package com.pelvonex.welcome.ui.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Location
import javax.inject.Inject

internal class WelcomeAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IWelcomeAnalytics {
    override fun trackPageChange(pageNumber: Int) {
        analyticsTrackerFacade.trackLocation(Location.AppIntro.Dot(pageNumber))
    }
}
