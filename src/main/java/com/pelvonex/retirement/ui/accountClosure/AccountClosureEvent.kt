/*
 * The three user actions the account-closure page reports as MVI events: back, cancel and confirm.
 */
package com.pelvonex.retirement.ui.accountClosure

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface AccountClosureEvent : MviEvent {
    data object OnBackClick : AccountClosureEvent
    data object OnCancelClick : AccountClosureEvent
    data object OnConfirmClick : AccountClosureEvent
}
