package com.pelvonex.registration.register.ui.consents

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * Sealed interface representing all events that can be triggered by the user interacting with the
 * Consents screen. An event can carry associated data (e.g., consent content).
 */
sealed interface ConsentsEvent : MviEvent {

    /** Triggered when the consents change. Contains the consent content. */
    data class OnConsentsChange(val content: String) : ConsentsEvent

    /** Triggered when the user presses the back button. */
    data object OnBackButtonClick : ConsentsEvent

    /** Triggered when the user presses the next button. */
    data object OnNextClick : ConsentsEvent

    /** Triggered when the user requests to retry after an error. */
    data object OnRetry : ConsentsEvent
}
