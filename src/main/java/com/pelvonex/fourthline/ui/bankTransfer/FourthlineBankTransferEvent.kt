/*
 * Lists the four user actions the bank transfer screen sends as MVI events. Each is a data object,
 * so it carries no payload.
 */
package com.pelvonex.fourthline.ui.bankTransfer

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface FourthlineBankTransferEvent : MviEvent {
    data object OnRetryClick : FourthlineBankTransferEvent
    data object OnBackClick : FourthlineBankTransferEvent
    data object OnCloseClick : FourthlineBankTransferEvent
    data object OnTransferMadeClick : FourthlineBankTransferEvent
}
