package com.pelvonex.portfolio.historyCommon.ui

import androidx.compose.material3.SelectableDates
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * Accepts the past and present date as selectable dates
 */
object PastOrPresentSelectableDates : SelectableDates {
    /**
     * Converts the UTC millis to a date in the device's time zone, so today and every earlier day
     * are selectable.
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean =
        Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneId.systemDefault()).toLocalDate().let { it <= LocalDate.now() }

    override fun isSelectableYear(year: Int): Boolean {
        return year <= LocalDate.now().year
    }
}
