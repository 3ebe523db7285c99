/*
 * A preview value callback that updates two bound flags for the lower and upper limits and then
 * stores the value in the shared price state.
 */
package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.MutableState

import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox

import java.math.BigDecimal

private class StepperPreviewValueChange6(
  @JvmField val atLeast: PreviewBox.Variants<Boolean>,
  @JvmField val atMost: PreviewBox.Variants<Boolean>,
  @JvmField val min: BigDecimal,
  @JvmField val max: BigDecimal,
  @JvmField val state: MutableState<StepperPreviewPrice>
) : (BigDecimal?) -> Unit {
  override fun invoke(p1: BigDecimal?) {
    onValueChange(p1)
  }

  fun onValueChange(newValue: BigDecimal?) {
    // Both checks are inclusive, so with min 1 and max 10 the value 10 sets both flags true, while
    // null sets both false.
    atLeast.value = newValue?.let { it >= min } ?: false
    atMost.value = newValue?.let { it <= max } ?: false
    // The typed value goes to volume or to value, depending on which quantity is edited.
    state.value = state.value.let { if (it.useVolume) it.copy(volume = newValue) else it.copy(value = newValue) }
  }
}
