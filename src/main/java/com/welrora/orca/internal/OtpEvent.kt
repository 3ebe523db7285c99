package com.welrora.orca.internal

/**
 * What the one-time code screen of the signature sends its handler.
 */
internal sealed interface OtpEvent : UiEvent {
    data class DigitsInput(val digits: String) : OtpEvent
    data object CodeInputDone : OtpEvent
    data object FocusChanged : OtpEvent
    data object Retry : OtpEvent
    data object Cancel : OtpEvent
    data object Failed : OtpEvent
    data object ResendRequest : OtpEvent
}
