package com.pelvonex.eWallet.ui.utils

import com.pelvonex.utils.formatIsoDate
import java.util.Calendar
import java.util.Date

/**
 * Returns a Pair of date strings for today's and yesterday's date.
 * This function is used to label transactions as today or yesterday based on their date.
 */
private fun getTodayAndYesterdayStrings(): Pair<String, String> {
    val calendar = Calendar.getInstance()

    // Today is read before calendar.add changes the same Calendar. getTime returns a new Date, so
    // today keeps its value.
    val today = calendar.time
    val todayString = today.formatIsoDate

    // Subtract one day from the current date to get yesterday's date
    calendar.add(Calendar.DATE, -1)
    // add(DATE, -1) crosses month and year boundaries.
    val yesterday = calendar.time
    val yesterdayString = yesterday.formatIsoDate

    return Pair(todayString, yesterdayString)
}

/**
 * Formats a given timestamp (in milliseconds) into a human-readable date string.
 * Returns [todayString], [yesterdayString], or a formatted date string based on the date.
 *
 * @param date The timestamp to format, in milliseconds.
 * @param defaultDateFormat A function to format other dates (older than yesterday).
 * @return A human-readable date string.
 */
fun formatRelativeDate(
    date: Long,
    defaultDateFormat: (Long) -> String,
    todayString: String,
    yesterdayString: String,
): String {
    val itemDateString = Date(date).formatIsoDate
    // Recomputed on every call, so labels follow the current date. Matching is by day, and a
    // future date falls to defaultDateFormat.
    val (todayDateString, yesterdayDateString) = getTodayAndYesterdayStrings()

    return when (itemDateString) {
        // Compare with today's date string
        todayDateString -> todayString
        // Compare with yesterday's date string
        yesterdayDateString -> yesterdayString
        // For other dates, use the provided default date formatter
        else -> defaultDateFormat(date)
    }
}
