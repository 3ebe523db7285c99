/*
 * Reports add-to-watch-list and add-to-favorites actions as Event.InstrumentEdit through the
 * tracker facade, without sending any deprecated events.
 */
package com.pelvonex.instruments.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Param
import javax.inject.Inject

class InstrumentAddToGroupAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IInstrumentAddToGroupAnalytics {

    /**
     * The caller's location is wrapped unchanged in Param.Location; only the action differs
     * between the two methods.
     */
    override fun trackAddToWatchList(location: String) {
        analyticsTrackerFacade.trackEvent(
            Event.InstrumentEdit(
                action = Param.Action.WatchListAdd,
                location = Param.Location(location)
            )
        )
    }

    override fun trackAddToFavorites(location: String) {
        analyticsTrackerFacade.trackEvent(
            Event.InstrumentEdit(
                action = Param.Action.FavoritesAdd,
                location = Param.Location(location)
            )
        )
    }
}
