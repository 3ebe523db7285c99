/*
 * The events an input field can send: text and focus changes, back, dismiss and clear.
 */
package com.welrora.orca.internal

internal sealed interface InputEvent : UiEvent {
    data class OnValueChanged(val input: String) : InputEvent
    data class OnFocusChanged(val isFocused: Boolean) : InputEvent
    object OnBackPressed : InputEvent
    object OnDismissed : InputEvent
    object OnCleared : InputEvent
}
