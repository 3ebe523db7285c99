/*
 * Draws the default preview controls, and each control writes the user's edits straight back into
 * the shared state holders from PreviewBox.
 */
package com.pelvonex.designsystem.profit.utils.preview

import androidx.compose.runtime.Composable
import com.pelvonex.designsystem.profit.componentsnew.TextInput
import com.pelvonex.designsystem.profit.utils.text.simple

internal object DefaultScope : PreviewBox.Scope {
    @Composable
    override fun Input(label: String, textInput: PreviewBox.TextInput) {
        TextInput(
            value = textInput.value.orEmpty(),
            size = TextInput.Size.L,
            onValueChanged = { value ->
                textInput.value = value.takeUnless(String::isEmpty)
            },
            label = label.simple(),
        )
    }

    @Composable
    override fun <VARIANT> Variant(label: String, variants: PreviewBox.Variants<VARIANT>) {
        // Inside run, this is the Variants object, passed positionally as the selector's state,
        // while this.variants is its list of options.
        variants.run {
            VariantSelector(
                title = label,
                variants = this.variants,
                this,
                variantToString = variantToString,
            )
        }
    }
}
