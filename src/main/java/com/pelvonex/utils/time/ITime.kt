/*
 * Declares clock reads, date-part extraction, day, second and year arithmetic and comparisons over
 * java.util.Date, Calendar and LocalDateTime. Every method with an isUTC parameter defaults it to
 * false, except subtractDays, which requires callers to pass it.
 */
package com.pelvonex.utils.time

import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date

interface ITime {
    fun addDays(givenDate: Date, daysToAdd: Int): Date

    fun addSeconds(givenDate: Date, secondsToAdd: Int): Date

    fun addYears(givenDate: Date, yearsToAdd: Int): Date

    fun getCalendar(timeInMillis: Long): Calendar

    fun getCurrentDate(isUTC: Boolean = false): Date

    fun getCurrentTimeMillis(): Long

    fun getCurrentYear(): Int

    /**
     * In Time, givenMonth is zero-based like Calendar.MONTH, so 0 is January and 11 is December.
     */
    fun getDateFromGivenDateParts(
        givenYear: Int,
        givenMonth: Int,
        givenDay: Int,
        givenHour: Int,
        givenMinute: Int,
        givenSecond: Int,
        isUTC: Boolean = false
    ): Date

    fun getDayOfMonth(givenDate: Date, isUTC: Boolean = false): Int
    fun getDayOfYear(): Int
    fun getHour(): Int
    fun getMinute(): Int
    fun getMidnightCalendar(givenDate: Date): Calendar
    /**
     * In Time the result is zero-based, 0 to 11, matching the month taken by
     * getDateFromGivenDateParts.
     */
    fun getMonthFromGivenDate(givenDate: Date, isUTC: Boolean = false): Int
    fun getSecond(): Int
    fun getStartOfDay(givenDate: Date): Date
    fun getStartOfDayUtc(givenDate: Date): Date
    fun getYearFromGivenDate(givenDate: Date, isUTC: Boolean = false): Int

    fun isAfterDay(givenDate: Date, comparedDate: Date): Boolean
    /**
     * In Time these two take a one-based month, 1 to 12, unlike the date-part getters above.
     */
    fun isCurrentMonth(month: Int, year: Int): Boolean
    fun isInFuture(givenDate: Date): Boolean
    fun isMonthBeforeNow(month: Int, year: Int): Boolean
    fun isSameDay(date1: Date, date2: Date): Boolean
    fun subtractDays(givenDate: Date, daysToSubtract: Int, isUTC: Boolean): Date
    fun subtractYears(givenDate: Date, yearsToSubtract: Int): Date

    fun toCalendar(givenDate: Date): Calendar
    fun toLocalDateTime(epochMillis: Long): LocalDateTime
}
