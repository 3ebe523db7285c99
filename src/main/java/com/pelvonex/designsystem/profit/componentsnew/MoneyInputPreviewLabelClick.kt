/*
 * Preview label click callback that shows a toast with the clicked tag index through the preview
 * helper.
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox

internal class MoneyInputPreviewLabelClick(private val helper: PreviewBox.Helper) :
    (Int) -> Unit {
    override fun invoke(click: Int) {
        helper.showToast("Label clicked: $click")
    }
}
