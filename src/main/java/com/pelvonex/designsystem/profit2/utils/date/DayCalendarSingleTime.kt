/*
 * Renders one selected time through DateTime, with no end value. Tapping it opens the single time
 * slider, seeded with the current time, via the shared slider state.
 */
package com.pelvonex.designsystem.profit2.utils.date

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker

class DayCalendarSingleTime(
  private val time: DatePicker.SelectionTime,
  private val title: String,
  private val subtitle: String,
  private val hint: String,
  private val sliderState: MutableState<SliderType>
) {
  @Composable
  operator fun invoke() {
    // Throws ClassCastException unless time is Single.
    val currentTime = time as DatePicker.SelectionTime.Single

    DateTime(
      title = title,
      subtitle = subtitle,
      hint = hint,
      start = currentTime.time,
      onStartAction = { sliderState.value = SliderType.Time.Single(time.time) }
    )
  }
}
