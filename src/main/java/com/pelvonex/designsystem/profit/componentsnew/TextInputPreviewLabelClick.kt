/*
 * Shows a preview toast naming the Int value passed for each label click.
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox

internal class TextInputPreviewLabelClick(private val helper: PreviewBox.Helper): (Int) -> Unit  {
    override fun invoke(it: Int) {
        helper.showToast("Label Clicked: $it")
    }
}
