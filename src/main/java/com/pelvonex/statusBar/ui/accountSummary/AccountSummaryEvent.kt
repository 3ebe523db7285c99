/*
 * Inputs the account summary view model handles: a visibility signal, and a new state paired with
 * the view's visibility.
 */
package com.pelvonex.statusBar.ui.accountSummary

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class AccountSummaryEvent : MviEvent {
    data object OnVisible : AccountSummaryEvent()
    data class SetAccountSummaryState(
        val accountSummaryState: AccountSummaryState,
        val isVisible: Boolean,
        ) : AccountSummaryEvent()
}
