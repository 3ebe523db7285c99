package com.welrora.orca.internal

import com.welrora.sdk.R

/**
 * The nationality screen's first state; its changes come from [delegate] (FunctionProvider members
 * are forwarded to it), with typed shortcuts for the handlers.
 */
internal class CountryListStateProvider(private val delegate: FieldStateMapper) :
    InitialStateProvider<InputScreenState>, FunctionProvider by delegate {

    override val initialState: InputScreenState = InputScreenState(
        name = "nationality",
        title = TextResource.Empty,
        statusText = TextResource.Empty,
        inputPlaceholder = TextResource.StringRef(R.string.f9),
        primaryButtonState = ButtonState2(text = TextResource.Plain("Next"), enabled = false),
        secondaryButtonState = ButtonState2(text = TextResource.StringRef(R.string.f7)),
    )

    fun validationError(error: ValidationError?): (InputScreenState) -> InputScreenState =
        delegate.getValidationErrorCallback(error)
}
