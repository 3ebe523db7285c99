/*
 * Pairs a range option with a concrete from/to date range.
 */
package com.pelvonex.portfolio.historyCommon.domain.model

data class DateFilter(
    val dateRangeOption: DateRangeOption,
    val dateRange: DateRange,
)
