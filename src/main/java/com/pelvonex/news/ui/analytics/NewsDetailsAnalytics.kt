/*
 * Reports news details activity to the tracker facade. A trade tap sends a deprecated TRADE event
 * with the instrument id as its value. Opening details records a location built from the title and
 * id, then the details screen.
 */
package com.pelvonex.news.ui.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.LocationParam
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import javax.inject.Singleton
import javax.inject.Inject

@Singleton
class NewsDetailsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : INewsDetailsAnalytics {

    override fun trackInstrumentTrade(instrumentId: String) {
        analyticsTrackerFacade.trackDeprecatedEventValue(DeprecatedEvent.TRADE, instrumentId)
    }

    override fun trackNewsDetailsOpen(newsTitle: String, newsId: String) {
        // The id is sent twice: once inside the location as LocationParam.NewsID, and once as a
        // separate Param.NewsID parameter.
        analyticsTrackerFacade.trackLocation(
            location = Location.News.News(newsTitle, LocationParam.NewsID(newsId)),
            parameters = listOf(
                Param.NewsID(newsId)
            )
        )
        // The screen is tracked after the location, in the same call.
        analyticsTrackerFacade.trackScreen(Screen.NEWS_DETAILS)
    }
}
