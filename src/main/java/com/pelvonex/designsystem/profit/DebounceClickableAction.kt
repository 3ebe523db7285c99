package com.pelvonex.designsystem.profit

import kotlin.jvm.internal.Ref

private class DebounceClickableAction(
    private val lastClickTime: Ref.LongRef,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val time = System.currentTimeMillis()
        // Clicks within 400 ms of the last accepted one are dropped, and dropped clicks don't
        // extend the window.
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
