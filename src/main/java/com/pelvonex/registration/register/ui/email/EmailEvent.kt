package com.pelvonex.registration.register.ui.email

import com.pelvonex.architecture.flow.mvi.MviEvent

/**
 * Events directly related to user actions and user inputs.
 */
internal sealed interface EmailEvent : MviEvent {
    // Page events
    data object OnNextClick : EmailEvent

    data object OnBackButtonClick : EmailEvent

    data object OnCloseClick : EmailEvent

    data object OnLoginClick : EmailEvent

    /**
     * Carries no payload, so repeated clicks produce equal values that can only be told apart by
     * arrival.
     */
    data object OnRefreshClick : EmailEvent

    // Form events
    data class OnEmailChange(val email: String) : EmailEvent
}
