package com.pelvonex.designsystem.profit2.utils.date

import androidx.compose.runtime.MutableState

class OpenDateSlider(
  private val sliderState: MutableState<SliderType>
) : () -> Unit {
  /**
   * Replaces whatever slider is showing with the date slider.
   */
  override fun invoke() {
    sliderState.value = SliderType.Date
  }
}
