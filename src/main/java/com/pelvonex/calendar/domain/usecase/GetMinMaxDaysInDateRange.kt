/*
 * Finds which days around a date still need loading. It builds the day pairs from three days
 * before to three days after dayForIndex, using CalendarMidnightInstance. It drops pairs already
 * in loadedDays and returns one span from the first missing start to the last missing end, or
 * null.
 */
package com.pelvonex.calendar.domain.usecase

import javax.inject.Inject
import com.pelvonex.calendar.ui.CalendarMidnightInstance
import java.util.Date
import kotlin.Pair

internal class GetMinMaxDaysInDateRange @Inject constructor(
    private val calendarDaysInDateRange: GetCalendarDaysInDateRange
) {
    fun findUnloadedRange(
        dayForIndex: Date,
        loadedDays: List<Pair<Long, Long>>
    ): Pair<Long, Long>? {

        val calendarFrom = CalendarMidnightInstance.midnightOfDatePlusDays(dayForIndex, -3)
        val calendarTo = CalendarMidnightInstance.midnightOfDatePlusDays(dayForIndex, 3)
        val days = calendarDaysInDateRange.getDayRanges(calendarFrom, calendarTo)

        // contains compares pairs by value, so a loaded range counts only if both bounds match a
        // day pair exactly.
        val toBeLoaded = days.filter {
            !loadedDays.contains(it)
        }

        return if (toBeLoaded.isEmpty()) {
            null
        } else {
            // Loaded days lying between the first and last missing days are included in the
            // returned span.
            val firstFrom = toBeLoaded.first().first
            val lastFrom = toBeLoaded.last().second
            Pair(firstFrom, lastFrom)
        }
    }
}
