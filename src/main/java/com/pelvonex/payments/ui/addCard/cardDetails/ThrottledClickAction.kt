package com.pelvonex.payments.ui.addCard.cardDetails

import kotlin.jvm.internal.Ref

// Drops clicks that arrive within 400 ms of the last accepted one.
internal class ThrottledClickAction(
    private val lastClickTime: Ref.LongRef,
    private val onClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        val now = System.currentTimeMillis()
        // Instances sharing one ref share one window; only accepted clicks move it forward.
        if (now - lastClickTime.element < 400L) return
        lastClickTime.element = now
        onClick()
    }
}
