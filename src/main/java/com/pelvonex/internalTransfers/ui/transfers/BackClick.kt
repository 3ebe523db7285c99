/*
 * Wraps an event callback as a no-argument lambda that emits OnBackClick.
 */
package com.pelvonex.internalTransfers.ui.transfers

class BackClick(private val onEvent: (InternalTransfersEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(InternalTransfersEvent.OnBackClick)
}
