/*
 * Preview handler for helper-text tag clicks in the single field, showing the index it receives in
 * a toast.
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox

internal class DateInputPreviewHelperTextClick(
  private val helper: PreviewBox.Helper,
) : Function1<Int, Unit> {
  override fun invoke(index: Int) {
    helper.showToast("Helper text clicked: $index")
  }
}
