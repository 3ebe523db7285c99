/*
 * Applies a picked time to the current selection time, reports the result through onTimeChanged,
 * then closes the slider.
 */
package com.pelvonex.designsystem.profit2.utils.date

import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker

class TimeUpdateCallback(
  private val time: DatePicker.SelectionTime?,
  private val sliderType: SliderType,
  private val onTimeChanged: ((DatePicker.SelectionTime) -> Unit)?,
  private val sliderState: MutableState<SliderType>
) : (TimeUnit) -> Unit {

  override fun invoke(it: TimeUnit) = updateTime(it)

  fun updateTime(it: TimeUnit) {
    val newTime: DatePicker.SelectionTime? = when (time) {
      is DatePicker.SelectionTime.Single -> time.copy(time = it)
      is DatePicker.SelectionTime.Range -> {
        // With a Range time, sliderType must be a SliderType.Time, or a ClassCastException is
        // thrown. A Single slider produces no new value here.
        when (sliderType as SliderType.Time) {
          is SliderType.Time.RangeStart -> time.copy(start = it)
          is SliderType.Time.RangeEnd -> time.copy(end = it)
          is SliderType.Time.Single -> null
        }
      }
      null -> null
    }

    // The callback runs only when a new time exists, but the slider closes in every case.
    newTime?.let { onTimeChanged?.invoke(it) }
    sliderState.value = SliderType.None
  }
}
