/*
 * Forwards browse-details screen events to the injected tracker facade. The two click events pass
 * their parameter maps through unchanged as deprecated events. A section view is recorded as a
 * discover location followed by a screen event.
 */
package com.pelvonex.browseview.ui.details.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Screen
import javax.inject.Inject

class BrowseViewDetailsAnalytics @Inject constructor(
    private val trackerFacade: IAnalyticsTrackerFacade,
) : IBrowseViewDetailsAnalytics {

    override fun trackOpenAddToGroup(analyticsParameters: Map<String, Any>) {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_ADD_TO_GROUP, analyticsParameters)
    }

    override fun trackInstrumentClick(analyticsParameters: Map<String, Any>) {
        trackerFacade.trackDeprecatedEvent(DeprecatedEvent.BROWSE_DETAILS_INSTRUMENT_CLICK, analyticsParameters)
    }

    override fun trackSectionView(
        sectionValue: String,
        isTrending: Boolean,
    ) {
        // A trending section becomes Location.Discover.Trending and any other becomes
        // Location.Discover.Section; both carry the same sectionValue.
        val location =
            if (isTrending) {
                Location.Discover.Trending(
                    sectionValue = sectionValue,
                )
            } else {
                Location.Discover.Section(
                    sectionValue = sectionValue,
                )
            }
        // The location is tracked before Screen.BROWSE_DETAILS, so the facade receives the two
        // calls in that order on every section view.
        trackerFacade.trackLocation(
            location = location,
        )
        trackerFacade.trackScreen(Screen.BROWSE_DETAILS)
    }
}
