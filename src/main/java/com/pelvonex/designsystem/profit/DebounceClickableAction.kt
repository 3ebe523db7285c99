/*
 * Wraps a click callback so that clicks closer than 400 ms to the last accepted one are ignored.
 * debounceClickable remembers one LongRef per call site and passes it to a new
 * DebounceClickableAction on each composition, so the timestamp survives recomposition.
 */
package com.pelvonex.designsystem.profit

import kotlin.jvm.internal.Ref
import androidx.compose.foundation.clickable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

private class DebounceClickableAction(
    private val lastClickTime: Ref.LongRef,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val time = System.currentTimeMillis()
        // The ref starts at 0, so the first click passes. A click at 1000 ms after one accepted at
        // 700 ms is only 300 ms later and is dropped.
        if (time - lastClickTime.element < DEBOUNCE_TIME_MILLIS) {
            return
        }
        lastClickTime.element = time
        onClick.invoke()
    }

    companion object {
        private const val DEBOUNCE_TIME_MILLIS = 400L
    }
}

/**
 * Clickable with the theme's indication whose clicks within 400 ms of the last accepted one are
 * dropped.
 */
fun Modifier.debounceClickable(onClick: () -> Unit): Modifier = composed {
    val lastClickTime = remember { Ref.LongRef() }
    clickable(onClick = DebounceClickableAction(lastClickTime, onClick))
}
