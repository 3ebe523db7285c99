/*
 * User actions on the withdrawal summary screen: tapping the fee, the withdrawal button, or back.
 */
package com.pelvonex.withdrawals.ui.withdrawalSummary

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface WithdrawalSummaryEvent : MviEvent {
    data object OnFeeClick : WithdrawalSummaryEvent
    data object OnWithdrawalClick : WithdrawalSummaryEvent
    data object OnBackClick : WithdrawalSummaryEvent
}
