/*
 * Forwards add-instrument screen interactions to the injected analytics tracker facade, one
 * tracking call per user action, and keeps no state of its own. Most methods send a fixed
 * DeprecatedEvent constant, some with a parameter map or a single value. trackScreenOpened sends a
 * location and then a screen. logInstrumentSearch is the one method that builds a typed Event.
 */
package com.pelvonex.searchlegacy.ui.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddInstrumentAnalytics @Inject constructor(private val analyticsTrackerFacade: IAnalyticsTrackerFacade) : IAddInstrumentAnalytics {
    override fun trackScreenOpened() {
        analyticsTrackerFacade.trackLocation(Location.Search)
        analyticsTrackerFacade.trackScreen(Screen.ADD_INSTRUMENT)
    }

    override fun logOpenAddToGroup(analyticsParameters: Map<String, Any>) {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_ADD_TO_GROUP, analyticsParameters)
    }

    override fun logOpenNewOrder(instrumentId: String) {
        analyticsTrackerFacade.trackDeprecatedEventValue(DeprecatedEvent.OPEN_NEW_ORDER, instrumentId)
    }

    override fun logOpenSubAssetClass() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_SUB_ASSET_CLASS)
    }

    override fun logOpenMostPopular() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_MOST_POPULAR)
    }

    override fun logOpenAssetClass() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_ASSET_CLASS)
    }

    override fun logClickSearchField() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.CLICK_SEARCH_FIELD)
    }

    override fun logSelectInstrument() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.SELECT_INSTRUMENT)
    }

    override fun logInstrumentSearch(keyword: String?) {
        // The location is always the literal "InstrumentAdd". It does not depend on where the
        // search happened.
        val location = Param.Location("InstrumentAdd")
        // A null keyword yields a null parameter, so the event is still sent, just without a
        // keyword. A keyword such as "gold" becomes Param.Keyword("gold").
        val keywordParam = keyword?.let { Param.Keyword(it) }
        analyticsTrackerFacade.trackEvent(Event.InstrumentSearch(location, keywordParam))
    }

    override fun logOpenCategory() {
        analyticsTrackerFacade.trackDeprecatedEvent(DeprecatedEvent.OPEN_CATEGORY)
    }
}
