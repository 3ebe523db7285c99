package com.pelvonex.designsystem.profit2.components

import com.pelvonex.designsystem.profit2.utils.preview.PreviewBox

/**
 * A preview click callback for the helper text tag that shows a fixed toast on every invoke.
 */
private class StepperPreviewHelperTagClick(@JvmField val helper: PreviewBox.Helper) : () -> Unit {
  override fun invoke() {
    helper.showToast("Clicked helper text tag!")
  }
}
