/*
 * Holds the calendar element id passed to the details screen and rebuilds it from a navigation
 * Bundle, where the key must be present.
 */
package com.pelvonex.calendar.ui.details

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CalendarDetailsFragmentArgs(
  public val calendarElementId: Int,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CalendarDetailsFragmentArgs {
      bundle.classLoader = CalendarDetailsFragmentArgs::class.java.classLoader
      val __calendarElementId : Int
      // This is checked first because getInt returns 0 for an absent key, and that 0 would look
      // like a real id.
      if (bundle.containsKey("calendarElementId")) {
        __calendarElementId = bundle.getInt("calendarElementId")
      } else {
        throw IllegalArgumentException("Required argument \"calendarElementId\" is missing and does not have an android:defaultValue")
      }
      return CalendarDetailsFragmentArgs(__calendarElementId)
    }
  }
}
