/*
 * One calendar entry that can travel in a Bundle via Parcelize; the current, previous and forecast
 * values may be null.
 */
package com.pelvonex.calendar.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarElement(
    val id: Int,
    val date: String,
    val time: String,
    val timestamp: Long,
    val country: String,
    val title: String,
    val impact: Impact,
    val period: String,
    val current: String?,
    val previous: String?,
    val forecast: String?,
) : Parcelable
