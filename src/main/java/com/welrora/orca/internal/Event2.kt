package com.welrora.orca.internal

/**
 * What the address details screen sends its handler.
 */
internal sealed interface Event2 : UiEvent {
    data object ScreenShownEvent : Event2
    data object StartEvent : Event2
    data object CloseEvent : Event2

    /** A field gained ([selected] true) or lost focus. */
    data class SelectionEvent(val field: AddressField, val selected: Boolean) : Event2

    /** The text of a field changed. */
    data class AddressInputEvent(val field: AddressField, val value: String) : Event2
}
