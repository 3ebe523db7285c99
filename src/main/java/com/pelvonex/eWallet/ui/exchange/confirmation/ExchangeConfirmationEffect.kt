/*
 * Sealed MVI effect type that every confirmation-screen effect must implement.
 */
package com.pelvonex.eWallet.ui.exchange.confirmation

import com.pelvonex.architecture.flow.mvi.MviEffect

sealed interface ExchangeConfirmationEffect : MviEffect
