/*
 * Sealed set of withdrawal calculator events: one carries the changed input text, and the reload,
 * continue, back and cancel clicks are data objects without payload, so handlers can match them
 * exhaustively.
 */
package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalCalculator

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface WithdrawalCalculatorEvent : MviEvent {
    data class OnInputChanged(val input: String) : WithdrawalCalculatorEvent
    data object OnReloadClick : WithdrawalCalculatorEvent
    data object OnContinueClick : WithdrawalCalculatorEvent
    data object OnBackClick : WithdrawalCalculatorEvent
    data object OnCancelClick : WithdrawalCalculatorEvent
}
