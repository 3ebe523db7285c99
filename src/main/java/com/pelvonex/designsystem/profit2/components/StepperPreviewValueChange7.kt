package com.pelvonex.designsystem.profit2.components

import androidx.compose.runtime.MutableState

import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox

import java.math.BigDecimal

private class StepperPreviewValueChange7(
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
    // A null value sets both flags false, and the null still goes to the price state.
    atLeast.value = newValue?.isAtLeast(min) ?: false
    atMost.value = newValue?.isAtMost(max) ?: false
    state.updatePrice(newValue)
  }
}
