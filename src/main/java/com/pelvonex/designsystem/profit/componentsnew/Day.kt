/*
 * Selection states for a day: none, single, or the first, centre or last of a range.
 */
package com.pelvonex.designsystem.profit.componentsnew

internal interface Day {
  enum class State { NONE, SINGLE, RANGE_FIRST, RANGE_CENTER, RANGE_LAST, }
}
