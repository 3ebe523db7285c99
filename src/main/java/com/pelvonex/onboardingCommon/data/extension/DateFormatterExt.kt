/*
 * Date parsing, validation and formatting helpers built on SimpleDateFormat with the device's
 * default locale, creating a new formatter on each call.
 */
package com.pelvonex.onboardingCommon.data.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Non-lenient parsing rejects impossible dates, for example 31.02.1990 with dd.MM.yyyy. The year
 * must also fall between 1900 and the current year, so 2099 returns false, and any exception
 * returns false.
 */
fun String.isValidDate(pattern: String): Boolean {
    return try {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        sdf.isLenient = false
        val parsedDate = sdf.parse(this) ?: return false

        val year = Calendar.getInstance().apply { time = parsedDate }
            .get(Calendar.YEAR)

        year in 1900..Calendar.getInstance().get(Calendar.YEAR)
    } catch (e: Exception) {
        false
    }
}

/**
 * Parsing stays lenient here, unlike isValidDate, and an unparsable string throws ParseException.
 */
fun String.parseDate(pattern: String, isUTC: Boolean = false): Date {
    return if (isUTC) {
        SimpleDateFormat(pattern, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(this)
    } else {
        SimpleDateFormat(pattern, Locale.getDefault()).parse(this)
    } ?: throw IllegalArgumentException("Invalid date format")
}

fun Date.formatDate(pattern: String, isUTC: Boolean = false): String {
    return if (isUTC) {
        SimpleDateFormat(pattern, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(this)
    } else {
        SimpleDateFormat(pattern, Locale.getDefault()).format(this)
    }
}
