/*
 * Formats LocalDateTime values as time, numeric date or long date text with fixed patterns, parses
 * ISO-8601 local date-time text and converts to epoch milliseconds. The formatters are immutable
 * and shared by all calls.
 */
package com.pelvonex.instrumentinfo.ui

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object DateTools {
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    /**
     * MMMM prints the full month name in the default locale.
     */
    private val longDateFormatter = DateTimeFormatter.ofPattern("dd MMMM, yyyy")

    fun formatTime(dateTime: LocalDateTime): String = timeFormatter.format(dateTime)

    fun formatDate(dateTime: LocalDateTime): String = dateFormatter.format(dateTime)

    fun formatLongDate(dateTime: LocalDateTime): String = longDateFormatter.format(dateTime)

    /**
     * Throws DateTimeParseException for text not in ISO local date-time form.
     */
    fun parseDateTime(text: String): LocalDateTime {
        return LocalDateTime.parse(text)
    }

    /**
     * Uses the device's default zone, so the same input can give different millis on devices in
     * other zones.
     */
    fun toEpochMillis(dateTime: LocalDateTime): Long = dateTime.atZone(ZoneId.systemDefault())
        .toInstant().toEpochMilli()
}
