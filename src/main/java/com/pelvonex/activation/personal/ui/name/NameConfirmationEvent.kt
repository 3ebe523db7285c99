package com.pelvonex.activation.personal.ui.name

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * User actions of the name confirmation screen, delivered through the view model's onNewEvent.
 */
sealed interface NameConfirmationEvent : MviEvent {
    data object OnConfirmClick : NameConfirmationEvent

    data object OnBackClick : NameConfirmationEvent

    data object OnCloseClick : NameConfirmationEvent

    data object OnRetry : NameConfirmationEvent

    data class OnFirstNameChange(val firstName: String) : NameConfirmationEvent

    data class OnLastNameChange(val lastName: String) : NameConfirmationEvent
}
