/*
 * Preview tag callback that toasts the clicked tag's index, such as "Clicked tag: 2".
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox

internal class StepperPreviewTagClicked(
    private val helper: PreviewBox.Helper,
) : (Int) -> Unit {
    override fun invoke(idx: Int) {
        helper.showToast(text = "Clicked tag: $idx")
    }
}
