/*
 * Exposes the current time as a Calendar, a Date and epoch milliseconds.
 */
package com.welrora.core.internal

import androidx.annotation.RestrictTo
import java.util.Calendar
import java.util.Date

@RestrictTo
interface TimestampProvider {

    val calendar: Calendar

    val currentDate: Date

    val currentTimestamp: Long
}
