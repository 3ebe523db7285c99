/*
 * Defines the two user actions the cash reserve view model receives: back and OK.
 */
package com.pelvonex.savingsportfolio.ui.cashreserve

import com.pelvonex.architecture.rx.mvi.MviEvent

sealed class CashReserveEvent : MviEvent {
    data object OnBackClick : CashReserveEvent()
    data object OnOkClick : CashReserveEvent()
}
