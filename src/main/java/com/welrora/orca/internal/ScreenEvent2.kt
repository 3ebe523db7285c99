package com.welrora.orca.internal

/**
 * This interface is not sealed, so a when over these events needs an else branch.
 */
internal interface ScreenEvent2 : UiEvent {
    data object OnScreenShown : ScreenEvent2

    data object OnNextButtonClicked : ScreenEvent2

    data object OnBackButtonClicked : ScreenEvent2

    data class OnValueChangedEvent(val type: BirthInfoType, val value: String) : ScreenEvent2

    data class OnFocusChangedEvent(val type: BirthInfoType, val focused: Boolean) : ScreenEvent2

    data class OnCountrySelected(val country: CommandPayload) : ScreenEvent2
}
