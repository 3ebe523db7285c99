/*
 * Taps the not-possible sheet reports to its view model; each is a data-free singleton, one per
 * button.
 */
package com.pelvonex.savingsportfolio.ui.rebalance.rebalancenotpossible

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class RebalanceNotPossibleEvent : MviEvent {
    data object OnAddFundsClick : RebalanceNotPossibleEvent()
    data object OnChangeAllocationClick : RebalanceNotPossibleEvent()
    data object OnCancelClick : RebalanceNotPossibleEvent()
}
