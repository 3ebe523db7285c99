/*
 * Lists the user actions and input failures that the withdrawal screen reports to its MVI logic,
 * as a closed set of events.
 */
package com.pelvonex.withdrawals.ui.withdrawal

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * Represents a user withdrawalEvent for Withdrawal screen
 */
sealed interface WithdrawalEvent : MviEvent {
    data object OnBackClick : WithdrawalEvent
    data object OnChangeTradingAccountClick : WithdrawalEvent
    data object OnChangeBankAccountClick : WithdrawalEvent
    data object OnWithdrawAllClick : WithdrawalEvent
    data object OnContinueClick : WithdrawalEvent
    data object OnReloadClick : WithdrawalEvent
    /**
     * Carries the field text as typed, before any parsing.
     */
    data class OnAmountInputChange(val amount: String) : WithdrawalEvent
    data object OnPercentageFeeLabelClick : WithdrawalEvent
    data object OnFixedFeeLabelClick : WithdrawalEvent
    /**
     * Focus clearing and the keyboard action are separate events, so each can be handled on its
     * own.
     */
    data object OnInputFocusCleared : WithdrawalEvent
    data object OnAmountInputImeClick : WithdrawalEvent
    /**
     * Carries the raw throwable rather than an AmountInputError value.
     */
    data class OnInputError(val throwable: Throwable) : WithdrawalEvent
}
