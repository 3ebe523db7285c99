package com.pelvonex.recurringPayments.ui.autoInvestDetails

import kotlin.jvm.internal.Ref

class KeyboardHideDebouncedClickAction(
    private val ref: Ref.LongRef,
    private val action: () -> Unit,
) : Function0<Unit> {
    override operator fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Ignore clicks that come within 400 ms of the last accepted one.
        if (currentTime - ref.element < 400L) {
            return
        }
        // Only accepted clicks reset the window, and a shared ref links instances.
        ref.element = currentTime
        this.action()
    }
}
