/*
 * Writes each new text value into the given preview text input state.
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox

internal class TextInputPreviewValueChange(private val input: PreviewBox.TextInput): (String) -> Unit  {
    override fun invoke(newValue: String) {
        input.value = newValue
    }
}
