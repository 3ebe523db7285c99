package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pelvonex.designsystem.profit.componentsnew.TextInput
import com.pelvonex.designsystem.profit.componentsnew.TextInputWithHelpers
import com.pelvonex.designsystem.profit.utils.text.simple

private object DefaultScope : PreviewBox.Scope {
    @Composable
    override fun showTextInput(label: String, textInput: PreviewBox.TextInput) {
        // A null value is shown as an empty field.
        val value = textInput.value.orEmpty()
        val size = TextInput.Size.L
        val data = simple(label)
        // Keyed on textInput, so the same callback is reused until a different input object
        // arrives.
        val function = remember(textInput) {
            { text: String ->
                textInput.value = text.takeIf(String::isNotEmpty)
            }
        }
        TextInputWithHelpers(value, size, function, label = data)
    }

    @Composable
    override fun <T> showVariants(label: String, variants: PreviewBox.Variants<T>) {
        ListPreviewSection(label, variants.getVariants(), variants, variants.getVariantToString())
    }
}
