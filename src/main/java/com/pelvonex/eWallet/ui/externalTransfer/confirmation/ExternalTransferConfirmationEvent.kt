/*
 * Declares a sealed set of three argument-free MVI events, so handlers can match them
 * exhaustively.
 */
package com.pelvonex.eWallet.ui.externalTransfer.confirmation

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface ExternalTransferConfirmationEvent : MviEvent {
    data object OnUnlock : ExternalTransferConfirmationEvent
    data object ConfirmClick : ExternalTransferConfirmationEvent
    data object Back : ExternalTransferConfirmationEvent
}
