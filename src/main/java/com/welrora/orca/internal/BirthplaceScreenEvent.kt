/*
 * Lists the events a birthplace screen sends to its handler: shown, next and back clicks, a
 * field's new value or focus change tagged with its BirthInfoType, and a picked country.
 */
package com.welrora.orca.internal

internal interface BirthplaceScreenEvent : UiEvent {
    data object OnScreenShown : BirthplaceScreenEvent

    data object OnNextButtonClicked : BirthplaceScreenEvent

    data object OnBackButtonClicked : BirthplaceScreenEvent

    data class OnValueChangedEvent(val type: BirthInfoType, val value: String) : BirthplaceScreenEvent

    data class OnFocusChangedEvent(val type: BirthInfoType, val focused: Boolean) : BirthplaceScreenEvent

    data class OnCountrySelected(val country: CommandPayload) : BirthplaceScreenEvent
}
