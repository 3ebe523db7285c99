/*
 * Reports closed-positions filter and screen analytics through IAnalyticsTrackerFacade. Filter
 * interactions go through trackFilterEdit, which builds one Event.FilterEdit from an action and a
 * fixed string value. Every filter event gets the ClosedPositions history location. The two
 * screen-view methods call trackLocation instead and send no FilterEdit event.
 */
package com.pelvonex.portfolio.closedPositions.ui.analytics

import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param
import javax.inject.Inject

class ClosedPositionsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade,
) : IClosedPositionsAnalytics {

    /**
     * This is the shared builder for the five filter methods. They differ only in the action
     * (FilterSet, FilterConfirm or FilterOpen) and the value string.
     */
    private fun trackFilterEdit(action: Param.Action, value: String) {
        analyticsTrackerFacade.trackEvent(
            Event.FilterEdit(
                action = action,
                value = Param.Value(value),
                location = Param.Location.from(Location.History.ClosedPositions)
            )
        )
    }

    override fun trackSourceFilterSet() {
        trackFilterEdit(Param.Action.FilterSet, "Source")
    }

    override fun trackFilterDateRangeChange(isCustom: Boolean) {
        // For example, isCustom true is sent as "DateRangeManual" and false as "DateRangePreset",
        // both with the FilterSet action.
        val value = if (isCustom) {
            "DateRangeManual"
        } else {
            "DateRangePreset"
        }
        trackFilterEdit(Param.Action.FilterSet, value)
    }

    override fun trackMainFilterConfirm() {
        trackFilterEdit(Param.Action.FilterConfirm, "MainFilter")
    }

    override fun trackInstrumentFilterSet() {
        trackFilterEdit(Param.Action.FilterSet, "Instrument")
    }

    override fun trackMainFilterOpen() {
        trackFilterEdit(Param.Action.FilterOpen, "MainFilter")
    }

    /**
     * Screen views are reported as a location change, not as an event.
     */
    override fun trackPositionDetailsView() {
        analyticsTrackerFacade.trackLocation(location = Location.PositionDetails)
    }

    override fun trackPositionsFilterView() {
        analyticsTrackerFacade.trackLocation(location = Location.PositionsFilter)
    }
}
