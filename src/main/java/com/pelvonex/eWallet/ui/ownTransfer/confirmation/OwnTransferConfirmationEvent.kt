/*
 * Lists the user actions the confirmation screen sends to its handler: unlock, continue and back,
 * each a stateless singleton.
 */
package com.pelvonex.eWallet.ui.ownTransfer.confirmation

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface OwnTransferConfirmationEvent : MviEvent {

    data object OnUnlock : OwnTransferConfirmationEvent

    data object ContinueClick : OwnTransferConfirmationEvent

    data object BackClick : OwnTransferConfirmationEvent
}
