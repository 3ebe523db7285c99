/*
 * Turns a page index into a title made of the full standalone month name and the year, in the
 * default locale, for baseMonth shifted by that index.
 */
package com.pelvonex.designsystem.profit2.utils.date

import androidx.compose.runtime.MutableIntState
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale

class MonthTitleFormatter(
  private val pageIndex: MutableIntState,
  private val baseMonth: YearMonth
) : (Int) -> String {
  override fun invoke(page: Int) = formatMonthTitle(page)

  fun formatMonthTitle(page: Int): String {
    // Each call also stores page as the current index.
    pageIndex.intValue = page
    val ym = addMonths(page, baseMonth)
    return "${ym.month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.getDefault())} ${ym.year}"
  }
}
