/*
 * Preview click handler that shows a "Clicked!" toast through the preview helper.
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox

internal class DateInputPreviewClick(
  private val helper: PreviewBox.Helper,
) : Function0<Unit> {
  override fun invoke() {
    helper.showToast("Clicked!")
  }
}
