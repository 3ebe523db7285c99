/*
 * Limits a Material 3 date picker to today or later, using the device's current date. On API 26
 * and above it compares java.time dates. Older versions build today's date as UTC midnight with
 * Calendar and compare instants instead.
 */
package com.pelvonex.neworder.common.components.orderexpiration

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.material3.SelectableDates
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.TimeZone

internal object ExpirationSelectableDates : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val today = LocalDate.now()
            // The picker reports UTC midnight, so the date is read in UTC and compared with today's local date.
            // Only earlier days are rejected.
            val selectedDate = Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneId.of("UTC")).toLocalDate()
            !selectedDate.isBefore(today)
        } else {
            val now = Calendar.getInstance()
            val today = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // clear() zeroes the hour, minute, second and millisecond fields, so today becomes
            // exact UTC midnight of the local calendar day; a local date of 5 March gives 5 March
            // 00:00 UTC.
            today.clear()
            today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH))
            val selectedDate = Calendar.getInstance(TimeZone.getDefault())

            selectedDate.timeInMillis = utcTimeMillis

            // before() compares absolute millis, so the default zone of selectedDate has no
            // effect, and a value equal to today's midnight is still selectable.
            !selectedDate.before(today)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun isSelectableYear(year: Int): Boolean {
        // Years before the current local year are rejected, and the whole current year stays
        // selectable.
        return year >= Calendar.getInstance().get(Calendar.YEAR)
    }
}
