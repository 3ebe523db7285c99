/*
 * Screen events for cash operations: opening one operation's details, opening the filters, and
 * refreshing the list.
 */
package com.pelvonex.portfolio.cashOperations.ui.model

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed class CashOperationsEvent : MviEvent {
    data class OnGoToDetails(val cashOperation: CashOperationState) : CashOperationsEvent()

    data object OnGoToFilter : CashOperationsEvent()
    data object OnRefresh : CashOperationsEvent()
}
