/*
 * Invoking this function object inverts the held MutableState, so composables reading it
 * recompose.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.MutableState

/* synthetic class */ internal class LoaderToggleOnClickAlt(
    private val state: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        state.value = !state.value
    }
}
