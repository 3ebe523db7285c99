/*
 * Contract for reporting the open, symbol, date range and apply actions of the history filter
 * screen.
 */
package com.pelvonex.xmobile2.ui.wallet.history.historyfilter.analytics

interface IHistoryPositionsFiltersAnalytics {
    fun trackFiltersOpened()
    fun trackSymbolFilterChanged(isChecked: Boolean)
    fun trackDateRangeFilterChanged()
    fun trackFiltersApplied()
}
