/*
 * Lists the deposit-expecting screen's two button taps, explore and transfer details, as singleton
 * events.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface FourthlineDepositExpectingEvent : MviEvent {
    data object OnExploreButtonClick : FourthlineDepositExpectingEvent
    data object OnTransferDetailsButtonClick : FourthlineDepositExpectingEvent
}
