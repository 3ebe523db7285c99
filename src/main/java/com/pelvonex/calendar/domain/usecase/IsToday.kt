/*
 * Tests whether two Calendars fall on the same day by comparing year and day of year, each read in
 * its own time zone.
 */
package com.pelvonex.calendar.domain.usecase

import javax.inject.Inject
import java.util.Calendar
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.YEAR

internal class IsToday @Inject constructor() {

    fun isSameDay(day: Calendar, today: Calendar): Boolean {
        val isToday = day.get(YEAR) == today.get(YEAR) && day.get(DAY_OF_YEAR) == today.get(DAY_OF_YEAR)

        return isToday
    }
}
