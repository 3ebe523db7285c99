/*
 * Preview callback that stores each changed text directly as the value of the wrapped preview text
 * input.
 */
package com.pelvonex.designsystem.profit.utils.text

import com.pelvonex.designsystem.profit.utils.preview.PreviewBox

internal class BaseInputPreviewTextChangeSecond(private val input: PreviewBox.TextInput) :
    (String) -> Unit {
    override fun invoke(newValue: String) {
        input.value = newValue
    }
}
