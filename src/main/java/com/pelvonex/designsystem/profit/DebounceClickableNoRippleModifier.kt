/*
 * Builds a clickable whose indication defaults to none and whose clicks are debounced by 400 ms.
 * The overload that takes an interaction source runs the DebounceClickableNoRippleModifier
 * extension inside composed, so the last-click time is held in remembered state per call site. The
 * one-argument overload supplies a remembered MutableInteractionSource of its own.
 */
package com.pelvonex.designsystem.profit

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

private class DebounceClickableNoRippleModifier(
    private val indication: Indication?,
    private val interactionSource: MutableInteractionSource,
    private val onClick: () -> Unit,
) {

    @Composable
    operator fun Modifier.invoke(): Modifier {
        // Because it is held in remembered state, the timestamp outlives recompositions. It starts
        // at 0, so the first click is accepted.
        var lastClickTime by remember { mutableStateOf(0L) }
        return clickable(
            interactionSource = remember { interactionSource },
            indication = indication,
            onClick = {
                val time = System.currentTimeMillis()
                if (time - lastClickTime >= DEBOUNCE_TIME_MILLIS) {
                    // Only accepted clicks move the mark. After a click accepted at 1000 ms, a tap
                    // at 1300 ms is dropped (300 < 400) and a tap at 1450 ms is accepted (450 ≥
                    // 400), because the dropped tap never reset the window.
                    lastClickTime = time
                    onClick.invoke()
                }
            }
        )
    }

    companion object {
        private const val DEBOUNCE_TIME_MILLIS = 400L
    }
}

/**
 * Clickable without visual feedback unless an indication is given; clicks within 400 ms of the
 * last accepted one are dropped.
 */
fun Modifier.debounceClickableNoRipple(
    interactionSource: MutableInteractionSource,
    indication: Indication? = null,
    onClick: () -> Unit,
): Modifier = composed {
    with(DebounceClickableNoRippleModifier(indication, interactionSource, onClick)) { this@composed.invoke() }
}

fun Modifier.debounceClickableNoRipple(onClick: () -> Unit): Modifier = composed {
    debounceClickableNoRipple(remember { MutableInteractionSource() }, onClick = onClick)
}
