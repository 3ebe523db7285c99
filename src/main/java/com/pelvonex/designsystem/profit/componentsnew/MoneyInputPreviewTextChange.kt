/*
 * Preview text callback that writes each new value straight into the given preview text input.
 */
package com.pelvonex.designsystem.profit.componentsnew

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox

internal class MoneyInputPreviewTextChange(private val input: PreviewBox.TextInput) :
    (String) -> Unit {
    override fun invoke(newValue: String) {
        input.value = newValue
    }
}
