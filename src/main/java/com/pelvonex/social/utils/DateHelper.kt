/*
 * Implements IDateHelper as an injectable singleton that delegates the today check to DateUtils,
 * which uses the device time zone.
 */
package com.pelvonex.social.utils

import android.text.format.DateUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DateHelper @Inject constructor() : IDateHelper {

    override fun isToday(timestamp: Long): Boolean {
        return DateUtils.isToday(timestamp)
    }
}
