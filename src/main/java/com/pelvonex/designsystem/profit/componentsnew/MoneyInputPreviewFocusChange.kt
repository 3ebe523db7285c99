/*
 * Preview focus callback that shows a toast with the new focus flag through the preview helper.
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox

internal class MoneyInputPreviewFocusChange(private val helper: PreviewBox.Helper) :
    (Boolean) -> Unit {
    override fun invoke(focus: Boolean) {
        helper.showToast("Focus: $focus")
    }
}
