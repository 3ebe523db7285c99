/*
 * Month picker callback that moves the pager to the chosen month, given as its month count from
 * baseMonth, then closes the slider through the shared state.
 */
package com.pelvonex.designsystem.profit2.utils.date

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import java.time.YearMonth

class MonthSelected(
  private val baseMonth: YearMonth,
  private val pageIndex: MutableIntState,
  private val sliderState: MutableState<SliderType>
) : (YearMonth) -> Unit {

  override fun invoke(it: YearMonth) = onMonthSelected(it)

  fun onMonthSelected(it: YearMonth) {
    pageIndex.intValue = it.monthsBetween(baseMonth)
    sliderState.value = SliderType.None
  }
}
