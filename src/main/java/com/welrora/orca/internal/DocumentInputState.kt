/*
 * Holds the view state of a document entry screen: a title, the document number, expiry date and
 * birth date inputs, an optional expiry checkbox, an optional hint, and the back and next buttons.
 * Because toString is written by hand, a field added to the class will not appear in it unless it
 * is added there too.
 */
package com.welrora.orca.internal

internal data class DocumentInputState(
    val title: TextResource,
    val documentNumberInputViewState: InputViewState,
    val expiryDateInputViewState: InputViewState,
    val birthDateInputViewState: InputViewState,
    val expiryDateCheckboxState: CheckboxState?,
    val hint: TextResource?,
    val backButtonState: LinkButtonState,
    val nextButtonState: ButtonState2
) : ScreenState2 {

    // The string form is labelled "State"
    override fun toString(): String =
        "State(title=" + title + ", documentNumberInputViewState=" + documentNumberInputViewState +
            ", expiryDateInputViewState=" + expiryDateInputViewState +
            ", birthDateInputViewState=" + birthDateInputViewState +
            ", expiryDateCheckboxState=" + expiryDateCheckboxState + ", hint=" + hint +
            ", backButtonState=" + backButtonState + ", nextButtonState=" + nextButtonState + ")"
}
