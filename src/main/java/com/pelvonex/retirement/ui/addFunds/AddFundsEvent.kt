package com.pelvonex.retirement.ui.addFunds

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * Sealed interface representing all user actions of the add funds screen. Because it is sealed, an
 * exhaustive when over it must cover every case, so adding an event makes each such handler handle
 * it.
 */
sealed interface AddFundsEvent : MviEvent {

    /**
     * Triggered when the top-up text input value changes.
     * @param inputValue The newly raw string value typed by the user
     */
    data class OnTopUpAmountChange(val inputValue: String) : AddFundsEvent


    /**
     * Triggered when the user presses the back navigation arrow.
     */
    data object OnBackClick : AddFundsEvent

    /**
     * Triggered when the user presses the "do it later" button.
     */
    data object OnDoItLaterClick : AddFundsEvent

    /**
     * Triggered when the user clicks the "Annual Allowance Limit" link.
     */
    data object OnAnnualAllowanceLimitClick : AddFundsEvent

    /**
     * Triggered when the user presses the "Add Free Funds" button.
     */
    data object OnAddFreeFundsClick : AddFundsEvent

    /**
     * Triggered when the user asks for the data to be reloaded.
     */
    data object OnReloadClick : AddFundsEvent

    /**
     * Triggered when the user taps the "Top Up" confirmation button.
     */
    data object OnTopUpClick : AddFundsEvent
}
