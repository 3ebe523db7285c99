/*
 * Reads the system clock on each access, so successive reads can differ, and builds a new Calendar
 * in the default zone each time.
 */
package com.welrora.core.internal

import androidx.annotation.RestrictTo
import java.util.Calendar
import java.util.Date

@RestrictTo
internal class TimestampProviderInternal : TimestampProvider {

    override val calendar: Calendar
        get() = Calendar.getInstance()

    override val currentDate: Date
        get() = Date()

    override val currentTimestamp: Long
        get() = System.currentTimeMillis()
}
