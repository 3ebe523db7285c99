/*
 * The two button clicks the account-active screen sends as MVI events; sealed, so handlers can
 * match them exhaustively.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface FourthlineAccountActiveEvent : MviEvent {
    data object OnDepositMoneyButtonClick : FourthlineAccountActiveEvent
    data object OnTradingButtonClick : FourthlineAccountActiveEvent
}
