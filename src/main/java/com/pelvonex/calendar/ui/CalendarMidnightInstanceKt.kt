/*
 * Clears the hour, minute, second and millisecond fields in place and returns the same Calendar
 * for chaining.
 */
package com.pelvonex.calendar.ui

import java.util.Calendar

fun Calendar.setToMidnight(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
