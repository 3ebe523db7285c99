/*
 * MVI events for email confirmation: close, back, change email, confirm and retry, each a
 * stateless data object, so instances compare equal.
 */
package com.pelvonex.activation.personal.ui.emailConfirmation

import com.pelvonex.architecture.flow.mvi.MviEvent

sealed interface EmailConfirmationEvent : MviEvent {
    data object OnCloseClick : EmailConfirmationEvent

    data object OnBackClick : EmailConfirmationEvent

    data object OnChangeEmailClick : EmailConfirmationEvent

    data object OnConfirmClick : EmailConfirmationEvent

    data object OnRetry : EmailConfirmationEvent
}
