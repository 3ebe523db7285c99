package com.welrora.orca.internal

import androidx.compose.ui.text.TextStyle

/**
 * What the CAN entry screen of the NFC flow shows.
 */
data class CanNumberState(
    val title: TextResource,
    val field: FieldState,
    val caption: TextResource,
    val captionStyle: TextStyle,
    val card: Card,
    val primaryButton: Button,
    val cancelLabel: TextResource,
) {
    data class Card(val title: TextResource, val subtitle: TextResource)

    data class Button(val label: TextResource, val enabled: Boolean)
}

/**
 * What the user does on the CAN entry screen.
 */
sealed interface CanNumberEvent : UiEvent {
    data object Opened : CanNumberEvent
    data object Back : CanNumberEvent
    data object Submit : CanNumberEvent
    data object Info : CanNumberEvent
    data class Toggled(val field: Availability, val visible: Boolean) : CanNumberEvent
    data class ValueChanged(val field: Availability, val value: String) : CanNumberEvent
}
