/*
 * Formats Dates for the injected locale using lazily built formatters, one for each output style.
 * Each formatter reads the locale once, on first use, so this instance never picks up later locale
 * changes. The format functions are member extensions and can only be called within this class's
 * scope, for example with(formatter) { date.formatDayMonth() }.
 */
package com.pelvonex.utils.android.extensions

import javax.inject.Inject
import com.pelvonex.utils.android.ILocaleProvider

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class LocaleDateFormatter @Inject constructor(private val localeProvider: ILocaleProvider) {
    private val dayOfWeekFormatter: SimpleDateFormat by lazy { SimpleDateFormat("EEE", localeProvider.locale) }
    /**
     * LLLL is the standalone full month name, which suits a month shown alone, unlike the MMM used
     * in dayMonthFormatter.
     */
    private val monthYearFormatter: SimpleDateFormat by lazy { SimpleDateFormat("LLLL yyyy", localeProvider.locale) }
    private val dayMonthFormatter: SimpleDateFormat by lazy { SimpleDateFormat("dd MMM", localeProvider.locale) }
    private val localDateDefaultFormatter: DateFormat by lazy {
        DateFormat.getDateInstance(
            DateFormat.MEDIUM,
            localeProvider.locale
        )
    }
    private val localDateTimeMediumFormatter: DateFormat by lazy {
        DateFormat.getDateTimeInstance(
            DateFormat.MEDIUM, DateFormat.MEDIUM,
            localeProvider.locale
        )
    }

    fun Date.formatDayOfWeek(): String = dayOfWeekFormatter.format(this)

    fun Date.formatMonthYear(): String = monthYearFormatter.format(this)

    fun Date.formatLocalDate(): String = localDateDefaultFormatter.format(this)

    fun Date.formatLocalDateTime(): String = localDateTimeMediumFormatter.format(this)

    fun Date.formatDayMonth(): String = dayMonthFormatter.format(this)
}
