package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * FunctionProvider members are forwarded to delegate.
 */
internal class CountrySearchDelegate(delegate: FieldStateMapper) : InputScreenStateHolder,
    FunctionProvider by delegate {
    /**
     * Built once, so every read of inputScreenState returns this same instance.
     */
    private val countryField = InputScreenState(
        title = Text.resource(R.string.fa),
        statusText = Text.resource(R.string.ga),
        fieldPlaceholder = Text.resource(R.string.f9),
        fieldName = "document_country",
        fieldStatus = FieldStatus.UNFOCUSED,
        primaryButton = ButtonState2(text = TextResource.StringRef(R.string.m7), false),
        alternativeButton = ButtonState2(text = TextResource.StringRef(R.string.f7))
    )

    override val inputScreenState: InputScreenState
        get() = countryField
}
