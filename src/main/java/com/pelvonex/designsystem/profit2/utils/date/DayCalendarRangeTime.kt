/*
 * Renders a range's start and end times through DateTime. Tapping either time opens the matching
 * time slider, seeded with that current time, by writing to the shared slider state.
 */
package com.pelvonex.designsystem.profit2.utils.date

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.pelvonex.designsystem.profit2.components.DatePicker

class DayCalendarRangeTime(
  private val time: DatePicker.SelectionTime,
  private val title: String,
  private val subtitle: String,
  private val hint: String,
  private val sliderState: MutableState<SliderType>
) {
  @Composable
  operator fun invoke() {
    // Requires a Range selection time; any other subtype throws ClassCastException here.
    val currentRange = (time as DatePicker.SelectionTime.Range)

    DateTime(
      title = title,
      subtitle = subtitle,
      hint = hint,
      start = currentRange.start,
      end = currentRange.end,
      onStartAction = { sliderState.value = SliderType.Time.RangeStart(time.start) },
      onEndAction = { sliderState.value = SliderType.Time.RangeEnd(time.end) }
    )
  }
}
