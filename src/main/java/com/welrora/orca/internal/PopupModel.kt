package com.welrora.orca.internal

/**
 * What an info or error popup shows: its text and the intents of its two buttons.
 */
interface PopupModel {
    val description: TextResource?
    val primaryButtonIntent: UxIntent
    val secondaryButtonIntent: UxIntent?
}
