/*
 * Events the details view model receives: a back press, and a request to report the screen view.
 */
package com.pelvonex.portfolio.cashOperations.ui.details

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed class CashOperationDetailsEvent : MviEvent {
    data object OnBackClick : CashOperationDetailsEvent()
    data object OnTrackScreen : CashOperationDetailsEvent()
}
