/*
 * Defines the UI events of a name-and-gender form: screen shown, next and close clicks, focus
 * changes for the first name, last name and gender fields, edits to both name fields, and a gender
 * pick.
 */
package com.welrora.orca.internal

import com.welrora.core.Gender

/**
 * Sealed, so a `when` over these events can be exhaustive without an else branch.
 */
internal sealed interface FormEvent : UiEvent {

    object ScreenShown : FormEvent

    object NextClicked : FormEvent

    object CloseClicked : FormEvent

    data class FirstNameFocusChanged(val isFocused: Boolean) : FormEvent

    data class LastNameFocusChanged(val isFocused: Boolean) : FormEvent

    data class GenderFocusChanged(val isFocused: Boolean) : FormEvent

    data class FirstNameValueChanged(val value: String) : FormEvent

    data class LastNameValueChanged(val value: String) : FormEvent

    /** The picked option: the gender and its shown label. */
    data class GenderSelected(val gender: Map.Entry<Gender, TextResource>) : FormEvent
}
