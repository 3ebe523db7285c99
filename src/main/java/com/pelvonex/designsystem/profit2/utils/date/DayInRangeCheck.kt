/*
 * Pager predicate that shifts baseMonth by the page index through addMonths and reports whether
 * that month falls within start and end.
 */
package com.pelvonex.designsystem.profit2.utils.date

import java.time.YearMonth

class DayInRangeCheck(
  private val start: DateUnit.Day,
  private val end: DateUnit.Day,
  private val baseMonth: YearMonth
) : (Int) -> Boolean {

  override fun invoke(page: Int) = isDayInRange(page)

  fun isDayInRange(it: Int): Boolean {
    val visibleMonth = addMonths(it, baseMonth)!!
    return visibleMonth.isMonthInRange(start, end)
  }
}
