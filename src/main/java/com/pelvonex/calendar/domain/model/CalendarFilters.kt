/*
 * Parcelable filter state with one flag per impact level and a list of country strings.
 */
package com.pelvonex.calendar.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarFilters(
    val low: Boolean,
    val medium: Boolean,
    val high: Boolean,
    val countries: List<String>
) : Parcelable
