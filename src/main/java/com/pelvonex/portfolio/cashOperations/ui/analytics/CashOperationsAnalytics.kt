/*
 * Reports cash-operations history filter interactions and screen views to the shared analytics
 * tracker facade. Each filter method goes through one private helper that wraps it in a
 * filter-edit event tagged with the cash-operations history location. The two screen methods
 * instead report a location directly.
 */
package com.pelvonex.portfolio.cashOperations.ui.analytics

import javax.inject.Inject
import com.pelvonex.monitoring.analytics.IAnalyticsTrackerFacade
import com.pelvonex.monitoring.analytics.cons.Event
import com.pelvonex.monitoring.analytics.cons.Location
import com.pelvonex.monitoring.analytics.cons.Param

class CashOperationsAnalytics @Inject constructor(
    private val analyticsTrackerFacade: IAnalyticsTrackerFacade
) : ICashOperationsAnalytics {

    /**
     * Builds the one event shape that all filter methods share; only the action and the value text
     * differ between them.
     */
    private fun trackFilterEdit(action: Param.Action, value: String) {
        analyticsTrackerFacade.trackEvent(
            Event.FilterEdit(
                action,
                Param.Value(value),
                Param.Location.from(Location.History.CashOperations)
            )
        )
    }

    override fun trackSourceFilter() = trackFilterEdit(Param.Action.FilterSet, "Source")

    /**
     * Custom and preset date ranges are told apart only by the value text.
     */
    override fun trackDateRangeFilter(isCustom: Boolean) =
        trackFilterEdit(Param.Action.FilterSet, if (isCustom) "DateRangeManual" else "DateRangePreset")

    override fun trackMainFilterConfirm() = trackFilterEdit(Param.Action.FilterConfirm, "MainFilter")

    override fun trackInstrumentFilter() = trackFilterEdit(Param.Action.FilterSet, "Instrument")

    override fun trackMainFilterOpen() = trackFilterEdit(Param.Action.FilterOpen, "MainFilter")

    override fun trackOperationDetailsScreen() {
        analyticsTrackerFacade.trackLocation(Location.OperationDetails)
    }

    override fun trackOperationsFilterScreen() {
        analyticsTrackerFacade.trackLocation(Location.OperationsFilter)
    }

    override fun trackTypeFilter() = trackFilterEdit(Param.Action.FilterSet, "Type")
}
