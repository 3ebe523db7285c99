package com.pelvonex.instrumentinfo.ui

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object DateTools {
    /**
     * DateTimeFormatter is immutable, so these shared instances are safe across threads.
     */
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    private val longDateFormatter = DateTimeFormatter.ofPattern("dd MMMM, yyyy")

    fun LocalDateTime.formatTime(): String = timeFormatter.format(this)

    fun LocalDateTime.formatDate(): String = dateFormatter.format(this)

    fun LocalDateTime.formatLongDate(): String = longDateFormatter.format(this)

    /**
     * Accepts only ISO local date-time text without an offset; anything else throws
     * DateTimeParseException.
     */
    fun String.parseDateTime(): LocalDateTime {
        return LocalDateTime.parse(this)
    }

    /**
     * The result depends on the device time zone.
     */
    fun LocalDateTime.toEpochMillis(): Long = this.atZone(ZoneId.systemDefault())
        .toInstant().toEpochMilli()
}
