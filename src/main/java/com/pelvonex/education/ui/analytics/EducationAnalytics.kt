/*
 * Sends the education screen's analytics through the injected tracker facade. A screen view
 * records a location and then a screen. Opening a movie sends a deprecated event.
 */
package com.pelvonex.education.ui.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Screen
import javax.inject.Inject

class EducationAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IEducationAnalytics {
    override fun trackScreenView() {
        // The location is recorded before the screen on each screen view. The details screen's
        // trackScreenView sends only the screen.
        analyticsTrackerFacade.trackLocation(Location.Education.Default)
        analyticsTrackerFacade.trackScreen(Screen.EDUCATION)
    }

    override fun trackOpenMovie() {
        analyticsTrackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.OPEN_MOVIE
        )
    }
}
