package com.pelvonex.recurringPayments.ui.autoInvestDetails

import kotlin.jvm.internal.Ref

class DebouncedClickAction(
    private val ref: Ref.LongRef,
    private val action: () -> Unit,
) : Function0<Unit> {
    override operator fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Ignore clicks that come within 400 ms of the last accepted one.
        if (currentTime - ref.element < 400L) {
            return
        }
        // Dropped clicks never update the stored time, so bursts cannot extend the window.
        // Instances sharing one ref share a window.
        ref.element = currentTime
        this.action()
    }
}
