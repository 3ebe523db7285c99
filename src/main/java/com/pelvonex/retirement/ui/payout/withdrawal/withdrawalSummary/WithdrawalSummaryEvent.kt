package com.pelvonex.retirement.ui.payout.withdrawal.withdrawalSummary

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * Lists the user actions the withdrawal summary screen can send: back, opening the bottom sheet,
 * cancel and confirm, each a stateless singleton.
 */
sealed interface WithdrawalSummaryEvent : MviEvent {
    data object OnBackClick : WithdrawalSummaryEvent
    data object OnOpenBottomSheetClick : WithdrawalSummaryEvent
    data object OnCancelClick : WithdrawalSummaryEvent
    data object OnConfirmClick : WithdrawalSummaryEvent
}
