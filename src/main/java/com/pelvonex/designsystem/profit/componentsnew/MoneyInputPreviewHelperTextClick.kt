/*
 * Preview helper-text click callback that shows a toast with the clicked tag index through the
 * preview helper.
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox

internal class MoneyInputPreviewHelperTextClick(private val helper: PreviewBox.Helper) :
    (Int) -> Unit {
    override fun invoke(click: Int) {
        helper.showToast("Helper text clicked: $click")
    }
}
