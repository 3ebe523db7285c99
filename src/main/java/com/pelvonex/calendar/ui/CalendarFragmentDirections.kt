/*
 * Builds the navigation action from the calendar to its details screen. The element id is put into
 * the argument bundle under the key calendarElementId, and callers get the action only through
 * toCalendarDetails.
 */
package com.pelvonex.calendar.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelvonex.calendar.R

class CalendarFragmentDirections private constructor() {
  private data class CalendarToCalendarDetails(
    public val calendarElementId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.calendarToCalendarDetails

    /**
     * A new Bundle is built on every read of this property.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("calendarElementId", this.calendarElementId)
        return result
      }
  }

  public companion object {
    public fun toCalendarDetails(calendarElementId: Int): NavDirections =
        CalendarToCalendarDetails(calendarElementId)
  }
}
