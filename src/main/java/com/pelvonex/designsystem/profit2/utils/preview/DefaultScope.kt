/*
 * Renders the controls a preview box asks for: a large text input bound to a mutable text holder,
 * and a variant selector.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pelvonex.designsystem.profit.componentsnew.TextInput
import com.pelvonex.designsystem.profit.utils.text.simple

internal object DefaultScope : PreviewBox.Scope {
    @Composable
    override fun showTextInput(label: String, textInput: PreviewBox.TextInput) {
        // A null stored value shows as an empty field.
        val value = textInput.value.orEmpty()
        val size = TextInput.Size.L
        val data = label.simple()
        // Keyed on textInput, so the callback is rebuilt only when a different holder is passed.
        val function = remember(textInput) {
            { text: String ->
                textInput.value = text.takeIf(String::isNotEmpty)
            }
        }
        TextInput(value = value, size = size, onValueChanged = function, label = data)
    }

    @Composable
    override fun showVariants(label: String, variants: PreviewBox.Variants<*>) {
        @Suppress("UNCHECKED_CAST")
        val state = variants as PreviewBox.Variants<Any?>
        buildVariantSelector(label, state.variants, state, state.variantToString)
    }
}
