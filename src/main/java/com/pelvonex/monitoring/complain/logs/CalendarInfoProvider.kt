/*
 * Reports the calendar system type of the ICU Calendar built for the default locale.
 */
package com.pelvonex.monitoring.complain.logs

import android.icu.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CalendarInfoProvider @Inject constructor() {
  fun getCalendarType(): String {
    return Calendar.getInstance().type
  }
}
