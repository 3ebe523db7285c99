/*
 * A focus-change callback that first stores the new value in the given state, then forwards it to
 * the optional callback, which is skipped when null.
 */
package com.pelvonex.designsystem.profit.utils.text

import androidx.compose.runtime.MutableState

internal class BaseInputStateChangeListener(
    private val state: MutableState<Boolean>,
    private val function: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(focused: Boolean) {
        state.value = focused
        function?.invoke(focused)
    }
}
