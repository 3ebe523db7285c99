/*
 * Reports actions on the closed-positions history filter screen to the analytics facade. Opening
 * the filters records a screen view and a FilterEdit open event. Symbol and date range edits
 * record FilterSet events. Applying records both a deprecated event and a FilterEdit confirm
 * event. Every FilterEdit event carries the ClosedPositions location, and the class keeps no
 * state, so its methods may be called in any order.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historyfilter.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.DeprecatedEvent
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import com.pelvonex.monitoring.analytics.cons.Screen
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so every injection point shares one instance and its facade.
 */
@Singleton
class HistoryPositionsFiltersAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : IHistoryPositionsFiltersAnalytics {

    override fun trackFiltersOpened() {
        analyticsTrackerFacade.trackScreen(
            Screen.PORTFOLIO_CLOSED_POSITIONS_FILTERS
        )
        analyticsTrackerFacade.trackEvent(
            event = Event.FilterEdit(
                action = Param.Action.FilterOpen,
                value = Param.Value("MainFilter"),
                location = Param.Location.from(Location.ClosedPositions)
            )
        )
    }

    /**
     * The checkbox state picks the value: true sends SymbolOn and false sends SymbolOff.
     */
    override fun trackSymbolFilterChanged(isChecked: Boolean) {
        analyticsTrackerFacade.trackEvent(
            event = Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value(if (isChecked) "SymbolOn" else "SymbolOff"),
                location = Param.Location.from(Location.ClosedPositions)
            )
        )
    }

    override fun trackDateRangeFilterChanged() {
        analyticsTrackerFacade.trackEvent(
            event = Event.FilterEdit(
                action = Param.Action.FilterSet,
                value = Param.Value("DateRange"),
                location = Param.Location.from(Location.ClosedPositions)
            )
        )
    }

    override fun trackFiltersApplied() {
        // The legacy event goes out first and the FilterEdit confirm event second, so applying is
        // counted under both event types.
        analyticsTrackerFacade.trackDeprecatedEvent(
            DeprecatedEvent.APPLY_CLOSED_POSITIONS_FILTERS
        )
        analyticsTrackerFacade.trackEvent(
            event = Event.FilterEdit(
                action = Param.Action.FilterConfirm,
                value = Param.Value("MainFilter"),
                location = Param.Location.from(Location.ClosedPositions)
            )
        )
    }
}
