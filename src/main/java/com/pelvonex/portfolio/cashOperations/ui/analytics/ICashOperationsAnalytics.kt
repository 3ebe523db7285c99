package com.pelvonex.portfolio.cashOperations.ui.analytics

/**
 * Analytics of the cash operations history: filter edits and the details and filter screens.
 */
interface ICashOperationsAnalytics {
    fun trackSourceFilter()

    fun trackDateRangeFilter(isCustom: Boolean)

    fun trackMainFilterConfirm()

    fun trackInstrumentFilter()

    fun trackMainFilterOpen()

    fun trackOperationDetailsScreen()

    fun trackOperationsFilterScreen()

    fun trackTypeFilter()
}
