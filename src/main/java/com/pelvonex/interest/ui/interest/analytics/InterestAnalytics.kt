/*
 * Implements those signals by passing calls to an injected tracker facade. Opening the screen is
 * sent as a location, and the other three are sent as events, each carrying a fixed value label
 * and a location.
 */
package com.pelvonex.interest.ui.interest.analytics

import com.pelvonex.interest.ui.common.analytics.LocationInterest
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import javax.inject.Inject

internal class InterestAnalytics @Inject constructor(
    private val analyticsTracker: IAnalyticsTrackerFacade
) : IInterestAnalytics {

    override fun trackMainOpen() {
        // Opening the main screen is recorded as a location, not as an event.
        analyticsTracker.trackLocation(LocationInterest.Interest.Main)
    }

    override fun trackUnknownError() {
        // No error details are passed in, so every unknown error is reported under the same fixed
        // value.
        analyticsTracker.trackEvent(
            Event.ErrorInfo(
                value = Param.Value("Unknown"),
                location = Param.Location.from(LocationInterest.Interest.Main)
            )
        )
    }

    override fun trackSeeAllOpen() {
        // See-all and help events name their location with a literal string, while the error event
        // derives its location from the main screen location.
        analyticsTracker.trackEvent(
            Event.MoreOpen(
                value = Param.Value("SeeAll"),
                location = Param.Location("InterestMain")
            )
        )
    }

    override fun trackBasicInfoHelpOpen() {
        analyticsTracker.trackEvent(
            Event.HelpOpen(
                value = Param.Value("BasicInfo"),
                location = Param.Location("InterestMain"),
            )
        )
    }
}
