/*
 * Lists the user actions on the withdrawal result screen as a sealed set of MVI events with no
 * payload, so handlers can match them exhaustively.
 */
package com.pelvonex.withdrawals.ui.withdrawalResult

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface WithdrawalResultEvent : MviEvent {
    data object OnGotItClick : WithdrawalResultEvent
    data object OnViewInHistoryClick : WithdrawalResultEvent
    data object OnBackToTradingClick : WithdrawalResultEvent
    data object OnBackClick : WithdrawalResultEvent
}
