package com.pelvonex.authentication.ui.intro

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface IntroEvent : MviEvent {
    /**
     * Forwarded to the view model through onNewEvent, like every screen event.
     */
    data object BeginClick : IntroEvent

    /**
     * Sent when the system back button is pressed
     */
    data object BackClick: IntroEvent
}
