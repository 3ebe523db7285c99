package com.welrora.orca.internal

/**
 * What the item pick screen (a search field with suggestions) sends to its handler.
 */
internal sealed interface ItemPickEvent : UiEvent {
    data object ScreenShown : ItemPickEvent
    data class TextChanged(val text: String) : ItemPickEvent
    data object FocusGained : ItemPickEvent
    data object FocusLost : ItemPickEvent
    data object Done : ItemPickEvent
    data class SuggestionSelected(val item: TextResource) : ItemPickEvent

    /** The primary button. */
    data object Next : ItemPickEvent

    /** The cancel button or the system back. */
    data object Back : ItemPickEvent

    /** A popup over the screen was dismissed. */
    data object Dismiss : ItemPickEvent
}

/** What the item pick screen is told to do with the keyboard and focus. */
internal sealed interface ItemPickEffect {
    data object Hide : ItemPickEffect
    data object Show : ItemPickEffect
    data object RequestFocus : ItemPickEffect
}
