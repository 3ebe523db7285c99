/*
 * Wraps an event callback as a no-argument lambda that emits OnReloadClick.
 */
package com.pelvonex.internalTransfers.ui.transfers

class ReloadClick(private val onEvent: (InternalTransfersEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(InternalTransfersEvent.OnReloadClick)
}
