/*
 * Declares the close-tap event that the page forwards to the view model as an MviEvent.
 */
package com.pelvonex.retirement.ui.accountClosureCongratulations

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface AccountClosureCongratulationsEvent : MviEvent {
    data object OnCloseClick : AccountClosureCongratulationsEvent
}
