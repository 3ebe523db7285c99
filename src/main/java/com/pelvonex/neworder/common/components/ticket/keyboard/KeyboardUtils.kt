/*
 * Turns a Compose keyboard State into a Flow of keyboard-close events.
 */
package com.pelvonex.neworder.common.components.ticket.keyboard

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import com.pelvonex.designsystem.profit.utils.keyboard.Keyboard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

/**
 * Emits whenever the keyboard becomes closed, skipping the initial state.
 */
internal fun hideKeyboardEventFlowable(
    keyboardState: State<Keyboard>,
): Flow<Keyboard> {
    // distinctUntilChanged runs before drop(1), so the first distinct value is the one skipped;
    // e.g. CLOSED, OPEN, CLOSED becomes OPEN, CLOSED and then emits only the final CLOSED.
    return snapshotFlow { keyboardState.value }
        .distinctUntilChanged()
        .drop(1)
        .filter { it == Keyboard.CLOSED }
}
