/*
 * Converts a chosen FilterDate back into a DateRange, the reverse of toFilterDate in FilterDateKt,
 * and is supplied through constructor injection.
 */
package com.pelvonex.portfolio.ui.history.legacy.filters

import com.pelvonex.portfolio.domain.filter.DateRange
import javax.inject.Inject

class MapFilterDateToDateRange @Inject constructor() {
    internal fun toDateRange(filterDate: FilterDate): DateRange =
        when (filterDate) {
            FilterDate.TODAY -> DateRange.Today()
            FilterDate.THIS_WEEK -> DateRange.ThisWeek()
            FilterDate.THIS_MONTH -> DateRange.ThisMonth()
            FilterDate.LAST_MONTH -> DateRange.LastMonth()
            FilterDate.LAST_THREE_MONTHS -> DateRange.LastThreeMonths()
            FilterDate.THIS_YEAR -> DateRange.ThisYear()
            FilterDate.ALL -> DateRange.All()
            // Unlike every other branch, the custom range is built by the DateRange.custom factory
            // rather than a constructor.
            FilterDate.CUSTOM_DATE -> DateRange.custom()
        }
}
