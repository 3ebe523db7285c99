/*
 * Event handler object that accepts any return info event and does nothing.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnInfo

internal object ReturnInfoPageEventNoOp : (ReturnInfoEvent) -> Unit {
    override fun invoke(it: ReturnInfoEvent) {
        // Ignores every event
    }
}
