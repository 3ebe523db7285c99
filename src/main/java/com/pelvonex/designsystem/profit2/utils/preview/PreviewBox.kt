/*
 * Declares a preview harness contract: Variants and TextInput pass every MutableState read and
 * write through to the wrapped state, Scope composes labelled controls bound to them, and Helper
 * turns a variant into composable content.
 */
package com.pelvonex.designsystem.profit2.utils.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableCollection

interface PreviewBox {

    /**
     * The variants collection lists the choices on offer, and variantToString gives each one its
     * display label.
     */
    @Stable
    class Variants<VARIANT>(
        private val state: MutableState<VARIANT>,
        val variants: ImmutableCollection<VARIANT>,
        val variantToString: (VARIANT) -> String,
    ): MutableState<VARIANT> by state

    @Stable
    class TextInput(
        private val state: MutableState<String?>,
    ): MutableState<String?> by state

    interface Helper {
        fun Variants<*>.contentFor(): (@Composable () -> Unit)?

        fun showToast(text: String = "Clicked!")
    }

    interface Scope {

        @Composable
        fun showTextInput(label: String, state: TextInput)

        @Composable
        fun showVariants(label: String, variants: Variants<*>)
    }
}
