/*
 * Defines the two user actions the exchange confirmation screen sends to its view model.
 */
package com.pelvonex.eWallet.ui.exchange.confirmation

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface ExchangeConfirmationEvent : MviEvent {
    data object BackClick : ExchangeConfirmationEvent
    data object ContinueClick : ExchangeConfirmationEvent
}
