/*
 * Holds the immutable state of an address form screen: a title, five input field states, and the
 * next and back button states.
 */
package com.welrora.orca.internal

internal data class AddressFormState(
    val title: TextResource,
    val postalCodeInputViewState: FieldState,
    val streetNumberInputViewState: FieldState,
    val streetNumberSuffixInputViewState: FieldState,
    val streetInputViewState: FieldState,
    val cityInputViewState: FieldState,
    val nextButtonState: ButtonState2,
    val backButtonState: ButtonState2
) : ScreenState2 {
    /**
     * Prints as State(...) instead of AddressFormState(...), listing all eight properties in
     * declaration order.
     */
    override fun toString() =
        "State(title=$title, postalCodeInputViewState=$postalCodeInputViewState, streetNumberInputViewState=$streetNumberInputViewState, streetNumberSuffixInputViewState=$streetNumberSuffixInputViewState, streetInputViewState=$streetInputViewState, cityInputViewState=$cityInputViewState, nextButtonState=$nextButtonState, backButtonState=$backButtonState)"
}
