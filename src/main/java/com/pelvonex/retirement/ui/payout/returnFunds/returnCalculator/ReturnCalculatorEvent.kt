/*
 * Lists the user actions the return calculator screen can send as events.
 */
package com.pelvonex.retirement.ui.payout.returnFunds.returnCalculator

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface ReturnCalculatorEvent : MviEvent {
    /**
     * This is the only event with a payload: the raw input text.
     */
    data class OnInputChanged(val input: String) : ReturnCalculatorEvent
    data object OnMaxPartialReturnLinkClick : ReturnCalculatorEvent
    data object OnTaxLabelClick : ReturnCalculatorEvent
    data object OnReloadClick : ReturnCalculatorEvent
    data object OnContinueClick : ReturnCalculatorEvent
    data object OnCancelClick : ReturnCalculatorEvent
    data object OnBackClick : ReturnCalculatorEvent
}
