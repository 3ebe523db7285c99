/*
 * Flips a Boolean MutableState on every call, ignoring the Boolean argument it receives.
 */
package com.pelvonex.designsystem.profit.componentsnew

import androidx.compose.runtime.MutableState

internal class PreviewSelectionToggle1(
    private val state: MutableState<Boolean>,
) : (Boolean) -> kotlin.Unit {
    override fun invoke(it: Boolean) {
        state.value = !state.value
    }
}
