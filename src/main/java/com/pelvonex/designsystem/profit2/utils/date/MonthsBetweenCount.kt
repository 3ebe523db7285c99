/*
 * Gives a page bound for the pager, counted from startMonth. The real bounds come from the day
 * limits and fall back to startMonth and endMonth when a day is null.
 */
package com.pelvonex.designsystem.profit2.utils.date

import java.time.YearMonth

class MonthsBetweenCount(
  private val startDay: DateUnit.Day?,
  private val startMonth: YearMonth,
  private val endDay: DateUnit.Day?,
  private val endMonth: YearMonth
): (Int) -> Int {
  override fun invoke(page: Int): Int {
    val visibleMonth = addMonths(page, startMonth)
    val realStart = startDay?.toLocalDate()?.let { YearMonth.from(it) } ?: startMonth
    val realEnd = endDay?.toLocalDate()?.let { YearMonth.from(it) } ?: endMonth

    val isBeyondStart = visibleMonth >= realStart
    // Pages before the real start report the start; all other pages report the real end.
    val maxDate = if (isBeyondStart) {
      realEnd
    } else {
      realStart
    }

    return maxDate!!.monthsBetween(startMonth)
  }
}
