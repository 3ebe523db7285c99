/*
 * Supplies the fixed initial state of the document-country input screen and forwards every
 * FunctionProvider member to the given delegate. The state starts unfocused and takes all its
 * texts from string resources. The primary button gets false as its second argument, while the
 * secondary button keeps that argument's default.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

internal class CountrySearchDelegate(delegate: FieldStateMapper) : InitialStateProvider<InputScreenState>,
    FunctionProvider by delegate {
    /**
     * Built once, so every read of initialState returns this same instance.
     */
    private val countryField = InputScreenState(
        title = TextResource.StringRef(R.string.fa),
        statusText = TextResource.StringRef(R.string.ga),
        inputPlaceholder = TextResource.StringRef(R.string.f9),
        name = "document_country",
        inputState = FieldStatus.UNFOCUSED,
        primaryButtonState = ButtonState2(text = TextResource.StringRef(R.string.m7), false),
        secondaryButtonState = ButtonState2(text = TextResource.StringRef(R.string.f7))
    )

    override val initialState: InputScreenState
        get() = countryField
}
