/*
 * Describes one day's trading window as start and end offsets in milliseconds, turned into HH:mm
 * text once at construction. Equality, hashing and toString use the day and the raw millis, not
 * the text. The nested Day enum maps each weekday to its Calendar constant to get that day's full
 * name in a given locale.
 */
package com.pelvonex.xmobile2.domain.models.tradinghours

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class TradingHours(
    private val day: Day,
    private val from: Long,
    private val to: Long
) {
    /**
     * Computed during construction from the constructor values. For example, 34,200,000 ms gives 9
     * hours and 570 - 540 = 30 minutes, so "09:30". Hours are not wrapped at 24, so 86,400,000 ms
     * gives "24:00".
     */
    private val fromText = formatMillis(from)
    private val toText = formatMillis(to)

    // Formats a time of day given in milliseconds as HH:mm.
    private fun formatMillis(millis: Long): String = String.format(
        "%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
        TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(millis)
        )
    )

    fun getDay() = day
    fun getFromText() = fromText
    fun getToText() = toText

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TradingHours) return false

        if (day != other.day) return false
        if (from != other.from) return false
        if (to != other.to) return false

        return true
    }

    override fun hashCode(): Int {
        var result = day.hashCode()
        result = 31 * result + from.hashCode()
        result = 31 * result + to.hashCode()
        return result
    }

    override fun toString(): String {
        return "TradingHours(day=$day, from=$from, to=$to)"
    }

    enum class Day {
        MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY;

        private fun Calendar.setDayOfWeek(dayOfWeek: Int): Calendar {
            set(Calendar.DAY_OF_WEEK, dayOfWeek)
            return this
        }

        /**
         * Sets the day-of-week field on a new Calendar for the current time, then reads back the
         * long display name, such as "Monday" in an English locale.
         */
        private fun getString(dayOfWeek: Int, locale: Locale) =
            Calendar.getInstance()
                .setDayOfWeek(dayOfWeek)
                .getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale)

        fun toLocalizedString(locale: Locale): String = when (this) {
            MONDAY -> getString(Calendar.MONDAY, locale)
            TUESDAY -> getString(Calendar.TUESDAY, locale)
            WEDNESDAY -> getString(Calendar.WEDNESDAY, locale)
            THURSDAY -> getString(Calendar.THURSDAY, locale)
            FRIDAY -> getString(Calendar.FRIDAY, locale)
            SATURDAY -> getString(Calendar.SATURDAY, locale)
            SUNDAY -> getString(Calendar.SUNDAY, locale)
        }
    }
}
