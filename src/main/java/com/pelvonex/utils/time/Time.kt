/*
 * Implements ITime over java.time, converting to and from java.util.Date and Calendar at the
 * edges. Most operations work in the system default zone through two private helpers:
 * Date.toLocalDateTime reads the wall-clock time of an instant in that zone, and
 * LocalDateTime.toSystemInstant maps a wall-clock time back with the zone's offset for it. The UTC
 * variants use ZoneOffset.UTC or ZoneId.of("UTC") instead. Months passed to or returned from the
 * date-part methods are zero-based.
 */
package com.pelvonex.utils.time

import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class Time @Inject constructor() : ITime {

    override fun getCurrentDate(isUTC: Boolean): Date {
        return if (isUTC) {
            // Both branches yield the current instant, since a Date carries no zone; the local
            // branch only takes a round trip through system wall-clock time.
            Date(ZonedDateTime.now(ZoneId.of("UTC")).toInstant().toEpochMilli())
        } else {
            Date.from(LocalDateTime.now().toSystemInstant())
        }
    }
    override fun getCurrentTimeMillis(): Long = Instant.now().toEpochMilli()
    override fun getCurrentYear(): Int = LocalDateTime.now().year
    fun getCurrentMonth(): Int = LocalDateTime.now().monthValue - 1 // in calendar january is 0
    override fun getDayOfYear(): Int = LocalDateTime.now().dayOfYear
    /**
     * Each getter calls LocalDateTime.now() on its own, so reading hour and then minute can
     * straddle a change, e.g. 10:59:59 then 11:00:00 gives hour 10 and minute 0.
     */
    override fun getHour(): Int = LocalDateTime.now().hour
    override fun getMinute(): Int = LocalDateTime.now().minute
    override fun getSecond(): Int = LocalDateTime.now().second

    override fun getDateFromGivenDateParts(
        givenYear: Int,
        givenMonth: Int,
        givenDay: Int,
        givenHour: Int,
        givenMinute: Int,
        givenSecond: Int,
        isUTC: Boolean
    ): Date {
        // The + 1 turns zero-based givenMonth into java.time's 1 to 12; a givenMonth of 12, or a
        // day past the month's end, makes LocalDateTime.of throw DateTimeException.
        return Date.from(
            LocalDateTime.of(
                givenYear,
                givenMonth + 1,
                givenDay,
                givenHour,
                givenMinute,
                givenSecond
            ).atZone(if (isUTC) ZoneOffset.UTC else ZoneId.systemDefault()).toInstant()
        )
    }

    override fun getYearFromGivenDate(givenDate: Date, isUTC: Boolean): Int = LocalDateTime.ofInstant(
        givenDate.toInstant(),
        if (isUTC) ZoneOffset.UTC else ZoneId.systemDefault()
    ).year

    /**
     * monthValue runs 1 to 12, so the result runs 0 to 11, with December as 11.
     */
    override fun getMonthFromGivenDate(givenDate: Date, isUTC: Boolean): Int = LocalDateTime.ofInstant(
        givenDate.toInstant(),
        if (isUTC) ZoneOffset.UTC else ZoneId.systemDefault()
    ).monthValue - 1 // in calendar january is 0

    override fun getDayOfMonth(givenDate: Date, isUTC: Boolean): Int = LocalDateTime.ofInstant(
        givenDate.toInstant(),
        if (isUTC) ZoneOffset.UTC else ZoneId.systemDefault()
    ).dayOfMonth

    /**
     * Calendar.getInstance uses the default zone and locale, so fields read from the result are in
     * the system zone.
     */
    override fun getCalendar(timeInMillis: Long): Calendar = Calendar.getInstance().apply {
        this.timeInMillis = timeInMillis
    }

    override fun getMidnightCalendar(givenDate: Date): Calendar {
        return Calendar.getInstance().apply {
            // Keeps only the local date of givenDate in the system zone and sets the calendar to
            // 00:00 of that date.
            time = Date.from(
                LocalDateTime.of(
                    givenDate.toLocalDateTime().toLocalDate(),
                    LocalTime.MIDNIGHT
                ).toSystemInstant()
            )
        }
    }

    override fun toCalendar(givenDate: Date): Calendar = Calendar.getInstance().apply {
        time = givenDate
    }

    override fun toLocalDateTime(epochMillis: Long): LocalDateTime {
        return Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault())
            .toLocalDateTime()
    }

    /**
     * @return midnight in the system zone of the UTC calendar day of [givenDate]
     */
    override fun getStartOfDay(givenDate: Date): Date {
        // Example: in a zone at UTC+3, an instant at 23:30 UTC on day D gives local midnight of D,
        // which is 21:00 UTC on day D-1.
        return Date.from(
            LocalDateTime.of(
                getYearFromGivenDate(givenDate, true),
                getMonthFromGivenDate(givenDate, true) + 1,
                getDayOfMonth(givenDate, true),
                0,
                0,
                0
            ).atZone(ZoneId.systemDefault()).toInstant()
        )
    }

    /**
     * @return start of the UTC day of [givenDate]
     */
    override fun getStartOfDayUtc(givenDate: Date): Date {
        // Every time field of the UTC wall clock is zeroed, so the result does not depend on the
        // system zone, unlike getStartOfDay.
        return Date(
            ZonedDateTime.ofInstant(givenDate.toInstant(), ZoneId.of("UTC"))
                .withHour(0)
                .withMinute(0)
                .withSecond(0)
                .withNano(0)
                .toInstant().toEpochMilli()
        )
    }

    override fun isAfterDay(givenDate: Date, comparedDate: Date): Boolean {
        // The isSameDay check rules out later times on the same calendar day: 18:00 against 09:00
        // of that day gives false, and only a later system-zone day counts.
        return !isSameDay(givenDate, comparedDate) && givenDate.after(comparedDate)
    }

    /**
     * A date equal to the current moment is not in the future; both sides are system-zone
     * wall-clock times.
     */
    override fun isInFuture(givenDate: Date): Boolean =
        givenDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
            .isAfter(LocalDateTime.now())

    override fun isSameDay(
        date1: Date,
        date2: Date
    ): Boolean = Calendar.getInstance().apply { time = date1 }.run {
        // Compares year, month and day of two default-zone Calendars, so two instants an hour
        // apart across local midnight are different days.
        val other = Calendar.getInstance().apply { time = date2 }
        get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            get(Calendar.MONTH) == other.get(Calendar.MONTH) &&
            get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH)
    }

    override fun isCurrentMonth(month: Int, year: Int): Boolean =
        getCurrentYear() == year && LocalDateTime.now().monthValue == month

    override fun isMonthBeforeNow(month: Int, year: Int): Boolean =
        YearMonth.now().run {
            // YearMonth.of throws DateTimeException for a month outside 1 to 12; the current month
            // itself is not before now.
            YearMonth.of(year, month).isBefore(this)
        }

    @Suppress("MagicNumber")
    override fun addDays(givenDate: Date, daysToAdd: Int): Date =
        addDaysInZone(givenDate, daysToAdd)

    @Suppress("MagicNumber")
    override fun addYears(givenDate: Date, yearsToAdd: Int): Date =
        addYearsToDate(givenDate, yearsToAdd)

    @Suppress("MagicNumber")
    override fun addSeconds(givenDate: Date, secondsToAdd: Int): Date =
        addSecondsToDate(givenDate, secondsToAdd)

    @Suppress("MagicNumber")
    override fun subtractDays(givenDate: Date, daysToSubtract: Int, isUTC: Boolean): Date =
        addDaysInZone(givenDate, -daysToSubtract, isUTC)

    @Suppress("MagicNumber")
    override fun subtractYears(givenDate: Date, yearsToSubtract: Int): Date =
        addYearsToDate(givenDate, -yearsToSubtract)

    /**
     * In the UTC branch a day is 24 hours of UTC time; in the local branch plusDays keeps the
     * wall-clock time, so across a DST change 09:00 stays 09:00 while the elapsed time is 23 or 25
     * hours.
     */
    private fun addDaysInZone(givenDate: Date, daysCount: Int, isUTC: Boolean = false): Date {
        return if (isUTC) {
            Date(
                ZonedDateTime.ofInstant(givenDate.toInstant(), ZoneId.of("UTC"))
                    .plusDays(daysCount.toLong()).toInstant().toEpochMilli()
            )
        } else {
            val localDateTime = givenDate.toLocalDateTime()
            if (daysCount > 0) {
                Date.from(localDateTime.plusDays(daysCount.toLong()).toSystemInstant())
            } else {
                Date.from(localDateTime.minusDays(-daysCount.toLong()).toSystemInstant())
            }
        }
    }

    /**
     * Seconds are added to the system-zone wall-clock time, so across a DST shift the elapsed time
     * can differ from secondsCount by the size of the shift.
     */
    private fun addSecondsToDate(givenDate: Date, secondsCount: Int): Date {
        val localDateTime = givenDate.toLocalDateTime()
        return if (secondsCount > 0) {
            Date.from(localDateTime.plusSeconds(secondsCount.toLong()).toSystemInstant())
        } else {
            Date.from(localDateTime.minusSeconds(-secondsCount.toLong()).toSystemInstant())
        }
    }

    /**
     * plusYears and minusYears clamp a day that no longer exists to the month's last day, so
     * February 29 plus one year gives February 28.
     */
    private fun addYearsToDate(givenDate: Date, yearsCount: Int): Date {
        val localDateTime = givenDate.toLocalDateTime()
        return if (yearsCount > 0) {
            Date.from(localDateTime.plusYears(yearsCount.toLong()).toSystemInstant())
        } else {
            Date.from(localDateTime.minusYears(-yearsCount.toLong()).toSystemInstant())
        }
    }

    /**
     * Reads the wall-clock date and time of the Date's instant in the system default zone.
     */
    private fun Date.toLocalDateTime() = this.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()

    /**
     * Uses the offset the zone rules give for this wall-clock time; for a time inside a DST gap or
     * overlap, ZoneRules.getOffset returns the offset from before the transition.
     */
    private fun LocalDateTime.toSystemInstant() = this.toInstant(ZoneId.systemDefault().rules.getOffset(this))
}
