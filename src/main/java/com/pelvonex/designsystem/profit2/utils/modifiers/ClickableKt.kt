/*
 * Wraps Compose's clickable so that rapid repeated taps run onClick only once per 400 ms window.
 * The time of the last accepted click is held in remembered state, one per call site, so it
 * survives recomposition. The no-ripple variant delegates with a null indication, so the timing
 * logic lives in one place.
 */
package com.pelvonex.designsystem.profit2.utils.modifiers

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Window in milliseconds. The check uses >=, so a click exactly 400 ms after the last accepted one
 * passes.
 */
private const val CLICK_DEBOUNCED_TIME = 400L

private fun getClickTimeValue(state: MutableLongState): Long {
    return state.longValue
}
private fun setClickTimeValue(state: MutableLongState, value: Long) {
    state.longValue = value
}

@Composable
fun Modifier.clickableDebounced(
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = LocalIndication.current,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier {
    // Starting at 0 lets the first click through, because System.currentTimeMillis is an epoch
    // time far above 400.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // The wrapper lambda is remembered keyed on onClick, so a new callback gets a new wrapper
    // while lastClickTime carries over.
    return clickable(
        indication = indication,
        interactionSource = interactionSource,
        enabled = enabled,
        onClick = remember(onClick) {
            {
                // Clicks arriving within CLICK_DEBOUNCED_TIME ms of the last accepted one are ignored
                val current = System.currentTimeMillis()
                // For example, with an accepted click at 1000, a tap at 1399 is dropped (399 <
                // 400) and a tap at 1400 runs. Dropped taps do not move the window.
                if (current - getClickTimeValue(lastClickTime) >= CLICK_DEBOUNCED_TIME) {
                    setClickTimeValue(lastClickTime, current)
                    onClick()
                }
            }
        },
    )
}

@Composable
fun Modifier.clickableDebouncedNoRipple(
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier {
    // Passing null indication removes visual press feedback only; debouncing and the interaction
    // source still apply.
    return clickableDebounced(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = onClick,
    )
}
