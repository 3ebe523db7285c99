/*
 * Builds a date range either for one day or between a start day and an end day.
 */
package com.pelvonex.portfolio.domain.usecase.legacy.filter

import com.pelvonex.portfolio.domain.filter.DateRange
import java.util.Date

interface IGetDateRangeUseCase {
    fun getDateRangeBetween(startDay: Date, endDay: Date): DateRange
    fun getDateRangeForDay(selectedDay: Date): DateRange
}
