/*
 * Holds the confirmation screen's MVI state: the exchange entry being confirmed and whether its
 * request is not yet sent or loading.
 */
package com.pelvonex.eWallet.ui.exchange.confirmation

import com.pelvonex.architecture.flow.mvi.MviState

data class ExchangeConfirmationState(
        val entry: ExchangeConfirmationEntry,
        val requestResource: ExchangeRequestResource
) : MviState {
    sealed interface ExchangeRequestResource {
        data object NotSent : ExchangeRequestResource
        data object Loading : ExchangeRequestResource
    }
}
