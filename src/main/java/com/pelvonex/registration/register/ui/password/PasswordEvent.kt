/*
 * Lists the user actions the password screen sends to its view model: back, next, password edits,
 * visibility toggle and retry.
 */
package com.pelvonex.registration.register.ui.password

import com.pelvonex.architecture.flow.mvi.MviEvent

internal sealed interface PasswordEvent : MviEvent {
    data object OnBackButtonClick : PasswordEvent
    data object OnNextClick : PasswordEvent
    data class OnPasswordChange(val password: String) : PasswordEvent
    data object OnPasswordVisibilityToggle : PasswordEvent
    data object OnRetry : PasswordEvent
}
