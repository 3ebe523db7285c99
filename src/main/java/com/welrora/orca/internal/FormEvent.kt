package com.welrora.orca.internal

internal sealed interface FormEvent : UiEvent {

    object ScreenShown : FormEvent

    object NextClicked : FormEvent

    object CloseClicked : FormEvent

    /**
     * Focus events carry both gaining and losing focus.
     */
    data class OnFirstNameInputViewFocusChanged(val isFocused: Boolean) : FormEvent

    data class OnLastNameInputViewFocusChanged(val isFocused: Boolean) : FormEvent

    data class OnGenderInputViewFocusChanged(val isFocused: Boolean) : FormEvent

    data class OnFirstNameInputViewValueChanged(val value: String) : FormEvent

    data class OnLastNameInputViewValueChanged(val value: String) : FormEvent

    /**
     * Key and value are star-projected, so whoever reads this event has to cast them.
     */
    data class OnGenderSelected(val gender: Map.Entry<*, *>) : FormEvent
}
