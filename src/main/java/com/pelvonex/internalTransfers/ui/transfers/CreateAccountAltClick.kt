/*
 * Adapts an event callback into a no-argument click handler that sends OnCreateAccountClick.
 */
package com.pelvonex.internalTransfers.ui.transfers

class CreateAccountAltClick(
    private val onEvent: (InternalTransfersEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(InternalTransfersEvent.OnCreateAccountClick)
}
