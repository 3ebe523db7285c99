package com.welrora.orca.internal

import kotlin.collections.emptyList

/**
 * countrySuggestions is empty unless the caller supplies a list.
 */
internal data class State(
    val title: CountryName,
    val birthplaceInputViewState: FieldState,
    val birthCountryInputViewState: FieldState,
    val nextButtonState: ButtonState,
    val backButtonState: ButtonState,
    val countrySuggestions: List<CountryName> = emptyList(),
    val isCountryEnabled: Boolean,
) : FieldScope
