package com.welrora.orca.internal

/**
 * What the address details screen sends its handler.
 */
internal sealed interface AddressDetailsEvent : UiEvent {
    data object ScreenShownEvent : AddressDetailsEvent
    data object StartEvent : AddressDetailsEvent
    data object CloseEvent : AddressDetailsEvent

    /** A field gained ([selected] true) or lost focus. */
    data class SelectionEvent(val field: AddressField, val selected: Boolean) : AddressDetailsEvent

    /** The text of a field changed. */
    data class AddressInputEvent(val field: AddressField, val value: String) : AddressDetailsEvent
}
