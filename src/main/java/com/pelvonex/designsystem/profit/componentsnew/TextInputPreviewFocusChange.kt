/*
 * Shows a preview toast reporting each focus change it receives as a Boolean.
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox

internal class TextInputPreviewFocusChange(private val helper: PreviewBox.Helper): (Boolean) -> Unit  {
    override fun invoke(focus: Boolean) {
        helper.showToast("Focus: $focus")
    }
}
