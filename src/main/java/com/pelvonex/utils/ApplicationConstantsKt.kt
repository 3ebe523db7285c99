/*
 * Formats Date values and durations into display strings and exposes a shared email regex. Each
 * date helper builds a fresh SimpleDateFormat on every call, using the default locale and, unless
 * told otherwise, the device time zone. The variants that take isUTC switch the formatter to UTC,
 * which can change the day, month or weekday shown near midnight. Because no formatter is kept
 * between calls, the helpers hold no shared state.
 */
package com.pelvonex.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.text.Regex
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private val EMAIL_REGEX = Regex(".+@.+\\..+")

/**
 * E gives the abbreviated weekday and MMMM the full month name, both in the default locale.
 */
val Date.formatDateWithWeekday: String
    get() = SimpleDateFormat("E, d MMMM yyyy").format(this)

/**
 * EEEE yields the full weekday name; with isUTC the weekday is taken in UTC, so an instant just
 * after local midnight east of UTC reports the previous day.
 */
fun Date.formatDayOfWeek(isUTC: Boolean = false): String {
    return if (isUTC) {
        val sdf = SimpleDateFormat("EEEE")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        sdf.format(this)
    } else {
        SimpleDateFormat("EEEE").format(this)
    }
}

/**
 * HH is the 24-hour clock, so three in the afternoon comes out as 15:00.
 */
val Date.formatTime: String
    get() = SimpleDateFormat("HH:mm").format(this)

// Standalone month name (LLLL)
val Date.formatMonthName: String
    get() = SimpleDateFormat("LLLL").format(this)

/**
 * LLLL is the standalone month form, which in some locales differs in grammatical case from the
 * MMMM used inside full dates.
 */
val Date.formatMonthYear: String
    get() = SimpleDateFormat("LLLL yyyy").format(this)

/**
 * @param isUTC - Returns month number. If [isUTC] set to true then the month number in the UTC time zone will be returned
 */
fun Date.formatMonthNumber(isUTC: Boolean): String {
    // M gives the month without padding, so March is 3 rather than 03.
    return if (isUTC) {
        val sdf = SimpleDateFormat("M")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        sdf.format(this)
    } else {
        SimpleDateFormat("M").format(this)
    }
}

/**
 * MMM gives the locale's short month name, taken in UTC when isUTC is set.
 */
fun Date.formatMonthAbbreviation(isUTC: Boolean): String {
    return if (isUTC) {
        val sdf = SimpleDateFormat("MMM")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        sdf.format(this)
    } else {
        SimpleDateFormat("MMM").format(this)
    }
}

// converts input provided in seconds to H:m:s format
fun Int.formatDurationHms(): String =
    String.format("%02d:%02d:%02d", this / 3600, this % 3600 / 60, this % 60)

/**
 * Minutes are not wrapped at an hour: 125000 ms gives 02:05, and 3725000 ms gives 62:05.
 */
fun Long.formatDurationMs(): String {
    val duration = this.toDuration(DurationUnit.MILLISECONDS)

    val minutes = duration.inWholeMinutes
    val seconds = duration.inWholeSeconds % 60

    // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
    return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
}

val Date.formatDayMonth: String
    get() = SimpleDateFormat("d MMMM").format(this)

val Date.formatDayMonthTime: String
    get() = SimpleDateFormat("d MMMM, HH:mm").format(this)

val Date.formatDateTimeLong: String
    get() = SimpleDateFormat("d MMMM yyyy, HH:mm").format(this)

/**
 * yy keeps only the last two digits of the year, next to the short month name from MMM.
 */
fun Date.formatShortDate(isUTC: Boolean): String {
    return if (isUTC) {
        val sdf = SimpleDateFormat("d MMM yy")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        sdf.format(this)
    } else {
        SimpleDateFormat("d MMM yy").format(this)
    }
}

fun Date.formatMediumDate(isUTC: Boolean): String {
    return if (isUTC) {
        val sdf = SimpleDateFormat("d MMM yyyy")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        sdf.format(this)
    } else {
        SimpleDateFormat("d MMM yyyy").format(this)
    }
}

/**
 * dd pads the day to two digits, for example 07.
 */
fun Date.formatDayOfMonth(isUTC: Boolean = false): String {
    return if (isUTC) {
        val sdf = SimpleDateFormat("dd")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        sdf.format(this)
    } else {
        SimpleDateFormat("dd").format(this)
    }
}

/**
 * Gives day and month with no year.
 */
val Date.formatDayMonthSlash: String
    get() = SimpleDateFormat("dd/MM").format(this)

fun Date.formatLongDateYear(): String {
    return SimpleDateFormat("dd MMMM yyyy").format(this)
}

val Date.formatDotDate: String
    get() = SimpleDateFormat("dd.MM.yyyy").format(this)

val Date.formatDotDateTime: String
    get() = SimpleDateFormat("dd.MM.yyyy HH:mm").format(this)

val Date.formatDotDateTimeSeconds: String
    get() = SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(this)

fun Date.formatSlashDate(isUTC: Boolean): String {
    return if (isUTC) {
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        sdf.format(this)
    } else {
        SimpleDateFormat("dd/MM/yyyy").format(this)
    }
}

/**
 * Writes the four-digit year, month and day separated by dots, largest unit first.
 */
val Date.formatIsoDate: String
    get() = SimpleDateFormat("yyyy.MM.dd").format(this)

/**
 * Uses the same order with no separators, so for four-digit years the result is always eight
 * characters and sorts as text in date order.
 */
val Date.formatCompactDate: String
    get() = SimpleDateFormat("yyyyMMdd").format(this)

/**
 * Returns the single Regex built when the file loads rather than compiling a new one per call.
 */
fun getEmailRegex() = EMAIL_REGEX
