/*
 * User actions the transfer rejected screen reports to its view model: closing the screen and
 * opening the transfer details.
 */
package com.pelvonex.fourthline.ui.statuses

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface FourthlineTransferRejectedEvent : MviEvent {
    data object OnCloseClick : FourthlineTransferRejectedEvent
    data object OnTransferDetailsButtonClick : FourthlineTransferRejectedEvent
}
