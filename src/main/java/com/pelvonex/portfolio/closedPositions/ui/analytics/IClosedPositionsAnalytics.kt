/*
 * Lists the closed-positions analytics calls. trackFilterDateRangeChange defaults isCustom to
 * false, so a call with no argument reports a preset date range.
 */
package com.pelvonex.portfolio.closedPositions.ui.analytics

interface IClosedPositionsAnalytics {
    fun trackSourceFilterSet()
    fun trackFilterDateRangeChange(isCustom: Boolean = false)
    fun trackMainFilterConfirm()
    fun trackInstrumentFilterSet()
    fun trackMainFilterOpen()
    fun trackPositionDetailsView()
    fun trackPositionsFilterView()
}
