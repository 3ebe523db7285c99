/*
 * Creates Calendar instances set to the start of a day in the default time zone, for today, a
 * given Date or a millisecond timestamp, shifted by whole days where asked.
 */
package com.pelvonex.calendar.ui

import java.util.Calendar
import java.util.Date

object CalendarMidnightInstance {

    fun midnightPlusDays(difference: Int): Calendar = Calendar.getInstance().apply {
        setToMidnight()
        // The shift comes after truncation, so a difference of -1 gives yesterday at 00:00:00.000.
        add(Calendar.DAY_OF_YEAR, difference)
    }

    fun midnightOfDatePlusDays(date: Date, difference: Int): Calendar =
         Calendar.getInstance().apply {
            time = date
            setToMidnight()
            add(Calendar.DAY_OF_YEAR, difference)
        }

    fun midnightOfMillis(millis: Long): Calendar = Calendar.getInstance().apply {
        time = Date(millis)
        setToMidnight()
    }
}
