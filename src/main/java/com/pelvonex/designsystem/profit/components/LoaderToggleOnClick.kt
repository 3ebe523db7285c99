/*
 * Function object that negates a shared Boolean Compose state each time it is invoked.
 */
package com.pelvonex.designsystem.profit.components

import androidx.compose.runtime.MutableState

/* synthetic class */ internal class LoaderToggleOnClick(
    private val state: MutableState<Boolean>
) : (() -> Unit) {
    override fun invoke() {
        state.value = !state.value
    }
}
