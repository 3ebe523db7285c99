/*
 * Lists the events the finish-execution screen can send to its view model.
 */
package com.pelvonex.savingsportfolio.ui.savingsoverview.finishexecution

import com.pelvonex.architecture.rx.mvi.MviEvent

internal sealed class FinishExecutionEvent : MviEvent {
    data object OnOkClick : FinishExecutionEvent()
}
