/*
 * Holds one day's date with its preformatted weekday, day number and month-year labels.
 */
package com.pelvonex.calendar.ui

import androidx.compose.runtime.Immutable
import java.util.Date

@Immutable
data class DayUiModel(
    val date: Date,
    val dayName: String,
    val dayNumber: String,
    val monthAndYear: String
)
