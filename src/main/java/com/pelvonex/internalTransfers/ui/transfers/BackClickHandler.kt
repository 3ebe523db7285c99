/*
 * Wraps an event callback as a no-argument function that emits OnBackClick on every invoke.
 */
package com.pelvonex.internalTransfers.ui.transfers

/** Back navigation click handler. */
private class BackClickHandler(
    private val onEvent: (InternalTransfersEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(InternalTransfersEvent.OnBackClick)
}
