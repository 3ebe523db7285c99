/*
 * Formats dates as full month name, two-digit day and four-digit year, in the locale supplied at
 * each call.
 */
package com.welrora.orca.internal

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class LocalizedDateFormatter(private val localeProvider: () -> Locale): DateFormatter {
    override fun formatDate(date: Date): String =
        with(SimpleDateFormat("MMMM dd, yyyy", localeProvider())) {
            format(date)
        }
}
