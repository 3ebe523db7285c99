/*
 * A preview focus callback whose invoke forwards to onFocusChanged, which shows the focus flag and
 * the value as a toast.
 */
package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox

import java.math.BigDecimal

private class StepperPreviewFocusChanged(@JvmField val helper: PreviewBox.Helper) : (BigDecimal, Boolean) -> Unit {
  override fun invoke(p1: BigDecimal, p2: Boolean) {
    onFocusChanged(p1, p2)
  }

  fun onFocusChanged(
    value: BigDecimal,
    focus: Boolean
  ) {
    // The toast puts focus before value, so focus true with value 5 reads "onFocusChange true 5".
    helper.showToast("onFocusChange $focus $value")
  }
}
