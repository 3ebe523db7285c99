/*
 * The screen's user events; the OK tap is the only one.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal.details

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class WithdrawalDetailsEvent : MviEvent {
    data object OnOkClick : WithdrawalDetailsEvent()
}
