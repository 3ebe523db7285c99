/*
 * A preview callback for the keyboard done action whose invoke forwards to onKeyboardDone, which
 * shows the value in a toast.
 */
package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox

import java.math.BigDecimal

private class StepperPreviewKeyboardDone(@JvmField val helper: PreviewBox.Helper) : (BigDecimal) -> Unit {
  override fun invoke(p1: BigDecimal) {
    onKeyboardDone(p1)
  }

  /**
   * The value is printed through its default string form, so 100.0 shows as "onKeyboardDone
   * 100.0".
   */
  fun onKeyboardDone(value: BigDecimal) {
    helper.showToast("onKeyboardDone $value")
  }
}
