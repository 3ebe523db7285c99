/*
 * Splits a span into consecutive one-day millisecond pairs by stepping a Calendar forward a day at
 * a time.
 */
package com.pelvonex.calendar.domain.usecase

import javax.inject.Inject
import java.util.Calendar
import kotlin.Pair

internal class GetCalendarDaysInDateRange @Inject constructor() {
    /**
     * Mutates calendarFrom. The last pair can end past calendarTo, and the list is empty when
     * calendarFrom is not before calendarTo.
     */
    fun getDayRanges(calendarFrom: Calendar, calendarTo: Calendar): MutableList<Pair<Long, Long>> {
        val days = mutableListOf<Pair<Long, Long>>()
        while (calendarFrom.before(calendarTo)) {
            val from = calendarFrom.timeInMillis
            calendarFrom.add(Calendar.DATE, 1)
            val to = calendarFrom.timeInMillis
            days.add(Pair(from, to))
        }
        return days
    }
}
