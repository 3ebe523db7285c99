/*
 * A preview callback for releasing minus whose invoke forwards to onMinusReleased, which shows the
 * released value in a toast.
 */
package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox

import java.math.BigDecimal

private class StepperPreviewMinusReleased(@JvmField val helper: PreviewBox.Helper) : (BigDecimal) -> Unit {
  override fun invoke(p1: BigDecimal) {
    onMinusReleased(p1)
  }

  /**
   * The value appears after the fixed text, so 9 reads "Minus released 9".
   */
  fun onMinusReleased(value: BigDecimal) {
    helper.showToast("Minus released $value")
  }
}
