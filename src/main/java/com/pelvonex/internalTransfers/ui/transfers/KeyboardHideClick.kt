/*
 * Forwards a click only if at least 400 ms have passed since the last accepted click.
 */
package com.pelvonex.internalTransfers.ui.transfers

import kotlin.jvm.internal.Ref

/**
 * Click handler that debounces rapid clicks (400 ms).
 */
class KeyboardHideClick(
    private val lastClickTime: Ref.LongRef,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        // Example: after a click accepted at 1000, a click at 1300 is dropped and one at 1400
        // passes.
        if (now - lastClickTime.element < 400) return
        lastClickTime.element = now
        onClick()
    }
}
