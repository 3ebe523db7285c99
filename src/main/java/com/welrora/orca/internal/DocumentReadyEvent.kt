package com.welrora.orca.internal

/**
 * What the user did on the document ready screen.
 */
internal sealed interface DocumentReadyEvent : UiEvent {
    data object OnScreenShown : DocumentReadyEvent
    data object OnNextButtonClicked : DocumentReadyEvent
    data object OnBackButtonClicked : DocumentReadyEvent
}
