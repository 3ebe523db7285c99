/*
 * Defines the MVI events for the partial withdrawal calculator screen: cancel, continue, back and
 * reload clicks, plus changes to the input.
 */
package com.pelvonex.retirement.ui.payout.partialWithdrawal

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface PartialWithdrawalCalculatorEvent : MviEvent {

    data object OnCancelClick : PartialWithdrawalCalculatorEvent

    data object OnContinueClick : PartialWithdrawalCalculatorEvent

    /**
     * Carries the entered text unparsed, as a plain String.
     */
    data class OnInputChanged(val input: String) : PartialWithdrawalCalculatorEvent

    data object OnBackClick : PartialWithdrawalCalculatorEvent

    data object OnReloadClick : PartialWithdrawalCalculatorEvent
}
