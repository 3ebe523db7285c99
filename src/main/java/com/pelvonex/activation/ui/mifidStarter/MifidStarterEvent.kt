/*
 * Taps the Mifid starter screen reports to its ViewModel through onNewEvent: back, close and
 * start, each a stateless singleton with no data.
 */
package com.pelvonex.activation.ui.mifidStarter

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface MifidStarterEvent : MviEvent {
    data object OnBackButtonClick : MifidStarterEvent
    data object OnCloseClick : MifidStarterEvent
    data object OnStartClick : MifidStarterEvent
}
