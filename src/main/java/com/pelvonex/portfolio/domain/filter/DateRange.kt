/*
 * Models named date ranges for filters as a sealed class whose presets compute from and to once,
 * when each instance is built. Each preset starts from the calendar that currentCalendar returns
 * and adjusts one field, while to is the moment of construction.
 */
package com.pelvonex.portfolio.domain.filter

import com.pelvonex.portfolio.historyCommon.utils.formatDateRange
import com.pelvonex.utils.time.Time
import java.util.Calendar
import java.util.Date

sealed class DateRange(open val from: Date, open val to: Date) {

    class Today : DateRange(
        from = currentCalendar().time,
        to = Date()
    )

    /**
     * The week start follows the calendar's firstDayOfWeek, so it varies by locale.
     */
    class ThisWeek : DateRange(
        from = currentCalendar().apply {
            set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
        }.time,
        to = Date()
    )

    class ThisMonth : DateRange(
        from = currentCalendar().apply {
            set(Calendar.DAY_OF_MONTH, 1)
        }.time,
        to = Date()
    )

    class ThisYear : DateRange(
        from = currentCalendar().apply {
            set(Calendar.DAY_OF_YEAR, 1)
        }.time,
        to = Date()
    )

    class LastMonth : DateRange(
        from = currentCalendar().apply {
            // Steps back one calendar month, so March 31 becomes the last day of February.
            add(Calendar.MONTH, -1)
        }.time,
        to = Date()
    )

    class LastThreeMonths : DateRange(
        from = currentCalendar().apply {
            add(Calendar.MONTH, -3)
        }.time,
        to = Date()
    )

    class All : DateRange(
        from = currentCalendar().apply {
            set(Calendar.YEAR, 2002)
            set(Calendar.DAY_OF_YEAR, 1)
        }.time,
        to = Date()
    )

    /**
     * Custom takes the two dates as given; nothing checks that from precedes to.
     */
    class Custom(override val from: Date, override val to: Date) : DateRange(from, to)

    override fun toString(): String = from.formatDateRange(to)

    companion object {
        fun currentCalendar(): Calendar = Time().getMidnightCalendar(Date())
        fun lastThreeMonths(): LastThreeMonths = LastThreeMonths()

        /** A custom range to start the date pickers from: today, from its midnight until now. */
        fun custom(): Custom = Custom(currentCalendar().time, Date())

        /** The range a filter starts from: the last three months. */
        fun default(): DateRange = lastThreeMonths()
        // Moves one day forward and then back one millisecond, which gives the last millisecond of
        // the date's day, e.g. 23:59:59.999.
        fun endOfDay(date: Date): Date {
            val calendar = Time().getMidnightCalendar(date)
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            calendar.add(Calendar.MILLISECOND, -1)
            return calendar.time
        }
    }
}
