/*
 * Turns an event callback into a no-argument handler that emits OnCreateAccountClick.
 */
package com.pelvonex.internalTransfers.ui.transfers

class CreateAccountClick(
    private val onEvent: (InternalTransfersEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(InternalTransfersEvent.OnCreateAccountClick)
}
