/*
 * A preview callback for releasing plus whose invoke forwards to onPlusReleased, which shows the
 * released value in a toast.
 */
package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox

import java.math.BigDecimal

private class StepperPreviewPlusReleased(@JvmField val helper: PreviewBox.Helper) : (BigDecimal) -> Unit {
  override fun invoke(p1: BigDecimal) {
    onPlusReleased(p1)
  }

  /**
   * The value appears after the fixed text, so 11 reads "Plus released 11".
   */
  fun onPlusReleased(value: BigDecimal) {
    helper.showToast("Plus released $value")
  }
}
