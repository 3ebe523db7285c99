/*
 * Preview click handler that shows a toast when the second of the paired inputs is clicked.
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox

internal class DateInputPreviewSecondInputClick(
  private val helper: PreviewBox.Helper,
) : Function0<Unit> {
  override fun invoke() {
    helper.showToast("Second input clicked!")
  }
}
