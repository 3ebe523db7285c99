/*
 * Tracks news opened from a section. Opening an item sends the deprecated open event plus a
 * NewsOpen event, and "show more" sends only a deprecated event. Unlike NewsAnalytics, the
 * location is never supplied by the caller.
 */
package com.pelvonex.news.ui.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class NewsSectionAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : INewsSectionAnalytics {

    override fun trackSectionNewsOpen(title: String, newsId: String) {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_NEWS)
        // The location is always Location.InstrumentScreen.Default, converted through
        // Param.Location.from, whatever screen actually hosts the section.
        analyticsTrackerFacade.trackEvent(
            Event.NewsOpen(
                Param.Value(title),
                Param.Location.from(Location.InstrumentScreen.Default),
                Param.NewsID(newsId)
            )
        )
    }

    override fun trackShowMoreNews() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SHOW_MORE_NEWS)
    }

}
