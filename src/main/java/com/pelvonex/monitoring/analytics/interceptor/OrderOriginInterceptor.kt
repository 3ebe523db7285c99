/*
 * Remembers the last location reported through interceptLocation and stamps it onto position-open
 * and instrument-open events. intercept turns a PositionOpen into a PositionOpenFinal and rebuilds
 * an InstrumentOpen, both with a short location label from locationName and a news id when the
 * stored location is a News.News screen. Other events pass through unchanged. The stored location
 * holds until the next interceptLocation call.
 */
package com.pelvonex.monitoring.analytics.interceptor

import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderOriginInterceptor @Inject constructor() : IOrderOriginInterceptor {

    /**
     * Before any location is reported, events are labelled FAV.
     */
    private val currentLocation = AtomicReference<Location>(
        Location.MarketWatch.Favorites
    )

    /**
     * Only News.News with a non-null newsId yields an id; other News subtypes still get the
     * News_Content label but no id.
     */
    private fun currentNewsId(): Param.NewsID? {
        return when (val loc = currentLocation.get()) {
            is Location.News.News -> loc.newsId?.let { Param.NewsID(it.value) }
            else -> null
        }
    }

    /**
     * Single objects are matched with == and class families with is; for example
     * MyTrades.PendingOrders gives PendingOrders, any News subtype gives News_Content, and a
     * location matching no branch gives UNKNOWN.
     */
    private fun locationName(location: Location): String = when {
        location == Location.MarketWatch.Favorites -> "FAV"
        location == Location.MarketWatch.Hot -> "HOT"
        location == Location.MarketWatch.Sentiments -> "SEN"
        location == Location.MarketWatch.WatchList -> "WatchList"
        location is Location.News -> "News_Content"
        location == Location.Search -> "Search"
        location is Location.Discover -> "Discover"
        location is Location.Social ||
                location is Location.MySocialProfile ||
                location is Location.InvestorProfile -> "Social"

        location == Location.Portfolio.OpenPositions ||
                location == Location.MyTrades.OpenPositions ||
                location == Location.OpenPositions -> "OpenPositions"

        location == Location.Portfolio.PendingOrders ||
                location == Location.MyTrades.PendingOrders ||
                location == Location.PendingOrders -> "PendingOrders"

        else -> "UNKNOWN"
    }

    override fun intercept(event: Event): Event {
        return when (event) {
            is Event.PositionOpen -> applyToPositionOpen(event)
            is Event.InstrumentOpen -> applyToInstrumentOpen(event)
            else -> event
        }
    }

    override fun interceptLocation(location: Location): Location? {
        // Stored before filtering, so a Search location still becomes current and later events
        // carry the Search label, even though null is returned for it.
        currentLocation.set(location)
        return when (location) {
            is Location.Search -> null
            else -> location
        }
    }

    private fun applyToPositionOpen(e: Event.PositionOpen): Event.PositionOpenFinal =
        Event.PositionOpenFinal(
            instrument = e.instrument,
            assetClass = e.assetClass,
            positionType = e.positionType,
            positionParams = e.positionParams,
            openType = e.openType,
            newsId = currentNewsId(),
                location = Param.Location(locationName(currentLocation.get())),
        )

    private fun applyToInstrumentOpen(e: Event.InstrumentOpen): Event.InstrumentOpen =
        Event.InstrumentOpen(
            instrument = e.instrument,
            assetClass = e.assetClass,
            location = Param.Location(locationName(currentLocation.get())),
            exactLocation = e.exactLocation,
            instrumentOrder = e.instrumentOrder,
            keyword = e.keyword,
            newsId = currentNewsId(),
        )
}
