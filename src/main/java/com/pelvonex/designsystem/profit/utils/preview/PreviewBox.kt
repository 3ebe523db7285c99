/*
 * Defines how preview content and its host work together: Scope draws input controls, Helper
 * offers toasts and slot builders, and TextInput and Variants wrap MutableState so that controls
 * and previews read and write the same observable values.
 */
package com.pelvonex.designsystem.profit.utils.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableCollection

interface PreviewBox {
    interface Scope {
        @Composable
        fun Input(
            label: String,
            textInput: TextInput,
        )

        @Composable
        fun <VARIANT> Variant(
            label: String,
            variants: Variants<VARIANT>,
        )
    }

    interface Helper {
        fun showToast(
            text: String = "Clicked!",
        )

        fun PreviewBox.Variants<*>.slotScoped(): (@Composable Any?.() -> Unit)?

        fun PreviewBox.Variants<*>.slot(): (@Composable () -> Unit)?
    }

    /**
     * Forwards every MutableState member to state; DefaultScope stores null here when the field is
     * cleared.
     */
    @Stable
    class TextInput(private val state: MutableState<String?>) : MutableState<String?> by state

    @Stable
    class Variants<VARIANT>(private val state: MutableState<VARIANT>, val variants: ImmutableCollection<VARIANT>, val variantToString: (VARIANT) -> String) : MutableState<VARIANT> by state
}
