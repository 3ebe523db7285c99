/*
 * Holds one date and an immutable collection of elements of unchecked type.
 */
package com.pelvonex.calendar.domain.model

import java.util.Date
import kotlinx.collections.immutable.ImmutableCollection

data class CalendarDay(
    val date: Date,
    val calendarElements: ImmutableCollection<*>
)
