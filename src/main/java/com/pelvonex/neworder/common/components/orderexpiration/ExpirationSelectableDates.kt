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
        // java.time needs API 26. Older devices fall back to Calendar in the default time zone.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val today = LocalDate.now()
            // Converted to the device's local date, so any time on today counts as selectable.
            // Only earlier days are rejected.
            val selectedDate = Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneId.systemDefault()).toLocalDate()
            !selectedDate.isBefore(today)
        } else {
            val today = Calendar.getInstance()
            val selectedDate = Calendar.getInstance(TimeZone.getDefault())

            selectedDate.timeInMillis = utcTimeMillis

            !selectedDate.before(today)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun isSelectableYear(year: Int): Boolean {
        return year >= LocalDate.now().year
    }
}
