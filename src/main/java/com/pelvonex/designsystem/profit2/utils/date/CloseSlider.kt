/*
 * Closes any open slider by setting the shared slider state to None.
 */
package com.pelvonex.designsystem.profit2.utils.date

import androidx.compose.runtime.MutableState

class CloseSlider(
  private val sliderState: MutableState<SliderType>
) : () -> Unit {
  override fun invoke() {
    sliderState.value = SliderType.None
  }
}
