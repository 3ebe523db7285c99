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
     * The picker reports UTC midnight, so the date is read in UTC; today and every earlier day
     * are selectable.
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean =
        Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneId.of("UTC")).toLocalDate().let { it <= LocalDate.now() }

    override fun isSelectableYear(year: Int): Boolean {
        return year <= LocalDate.now().year
    }
}
