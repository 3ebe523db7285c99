/*
 * Holds what a birth details screen shows: a title, birthplace and birth country fields, next and
 * back buttons, country suggestions that default to empty, and whether the country field is
 * enabled.
 */
package com.welrora.orca.internal

import kotlin.collections.emptyList

internal data class BirthDetailsState(
    val title: TextResource,
    val birthplaceInputViewState: FieldState,
    val birthCountryInputViewState: FieldState,
    val nextButtonState: ButtonState2,
    val backButtonState: ButtonState2,
    val countrySuggestions: List<CommandPayload> = emptyList(),
    val isCountryEnabled: Boolean,
) : ScreenState2
