/*
 * Lists the two user actions the confirmation screen reports: cancel and confirm taps.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalanceconfirmation

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class RebalanceConfirmationEvent : MviEvent {
    data object OnCancelClick : RebalanceConfirmationEvent()
    data object OnConfirmClick : RebalanceConfirmationEvent()
}
