/*
 * Events of the cash operations screen, where a summary click is the only event.
 */
package com.pelvonex.portfolio.ui.history.legacy.cashOperations

import com.pelvonex.architecture.rx.mvi.MviEvent

internal sealed class CashOperationsLegacyEvent : MviEvent {
    data object OnSummaryClick : CashOperationsLegacyEvent()
}
