/*
 * Links DateRange values to FilterDate positions. nameResIds builds the label array in enum order,
 * and indexOfFilterDate returns the matching position, so the two line up only while the entry
 * order stays fixed.
 */
@file:JvmName("FilterDateKt")

package com.pelvonex.portfolio.ui.history.legacy.filters

import com.pelvonex.portfolio.domain.filter.DateRange

internal fun nameResIds() = FilterDate.entries.map { it.nameRes }.toTypedArray()

internal fun DateRange.indexOfFilterDate() = FilterDate.entries.indexOf(toFilterDate())

/**
 * Maps each DateRange subtype to its FilterDate; MapFilterDateToDateRange maps in the opposite
 * direction.
 */
private fun DateRange.toFilterDate() =
    when (this) {
        is DateRange.Today -> FilterDate.TODAY
        is DateRange.ThisWeek -> FilterDate.THIS_WEEK
        is DateRange.ThisMonth -> FilterDate.THIS_MONTH
        is DateRange.LastMonth -> FilterDate.LAST_MONTH
        is DateRange.LastThreeMonths -> FilterDate.LAST_THREE_MONTHS
        is DateRange.ThisYear -> FilterDate.THIS_YEAR
        is DateRange.All -> FilterDate.ALL
        is DateRange.Custom -> FilterDate.CUSTOM_DATE
    }
