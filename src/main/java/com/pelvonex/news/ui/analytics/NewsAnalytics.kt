/*
 * Turns news screen actions into tracker facade calls. Opening the screen records a location
 * picked by display mode, then a deprecated open event, then the news screen. Opening one item
 * records the same deprecated event plus a structured NewsOpen event that carries the title, the
 * caller's location string and the id.
 */
package com.pelvonex.news.ui.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import com.pelvonex.navigationCenter.navigation.domain.argument.NewsDisplayMode
import javax.inject.Inject

class NewsAnalytics @Inject constructor(private val analyticsTrackerFacade: IAnalyticsTrackerFacade) : INewsAnalytics {

    override fun openNewsScreen(displayMode: NewsDisplayMode) {
        // TRADING_TAB maps to the market watch location, and the two listed modes map to the main
        // news location. Any other mode records no location but still gets the two calls below.
        when (displayMode) {
            NewsDisplayMode.TRADING_TAB -> analyticsTrackerFacade.trackLocation(Location.MarketWatch.News)
            NewsDisplayMode.BOTTOM_NAVIGATION_WITH_STATUS,
            NewsDisplayMode.INDEPENDENT_FRAGMENT -> analyticsTrackerFacade.trackLocation(Location.News.Main)
            else -> Unit // Do nothing
        }

        // Runs for every display mode, whether or not a location was tracked.
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_NEWS)
        analyticsTrackerFacade.trackScreen(Screen.NEWS)
    }

    override fun trackNewsOpen(title: String, newsId: String, location: String) {
        // openNewsScreen emits this same event, so opening the screen and then an item produces
        // two OPEN_NEWS events.
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_NEWS)
        analyticsTrackerFacade.trackEvent(
            Event.NewsOpen(
                Param.Value(title),
                Param.Location(location),
                Param.NewsID(newsId)
            )
        )
    }
}
