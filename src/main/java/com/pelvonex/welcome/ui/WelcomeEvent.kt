package com.pelvonex.welcome.ui

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * User actions of the welcome screen, delivered through the view model's onNewEvent.
 */
sealed interface WelcomeEvent : MviEvent {
    data object OnOpenAccountClick : WelcomeEvent

    data object OnLogInClick : WelcomeEvent

    /**
     * The carousel settled on another page; pageNumber counts from 0.
     */
    data class OnPageChange(val pageNumber: Int) : WelcomeEvent
}
