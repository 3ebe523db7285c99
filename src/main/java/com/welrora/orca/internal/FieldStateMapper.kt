package com.welrora.orca.internal

import com.welrora.sdk.R

internal class FieldStateMapper(private val stringExtractor: ItemView) : FunctionProvider {

    override fun getStringCallback(input: String): (InputScreenState) -> InputScreenState = { screenState ->
        screenState.copy(
            input = input
        )
    }

    override fun getListCallback(suggestions: List<String>): (InputScreenState) -> InputScreenState = { screenState ->
        screenState.copy(
            suggestions = suggestions
        )
    }

    /**
     * A null item clears the input to an empty string. The button state follows the flag, and the
     * warning becomes empty text rather than null.
     */
    override fun getFlaggedSelectionCallback(item: FieldSelection?, flag: Boolean): (InputScreenState) -> InputScreenState =
        { screenState ->
            val message = TextResource.Empty
            screenState.copy(
                primaryButtonState = screenState.primaryButtonState.copy(isEnabled = flag),
                input = item?.let { stringExtractor.extract(it.name) } ?: "",
                fieldStatus = FieldStatus.UNFOCUSED,
                statusText = message,
                warningMessage = message
            )
        }

    /**
     * Typing disables the primary button until a selection is made, and clears the warning to
     * null.
     */
    override fun getKeyCallback(input: String): (InputScreenState) -> InputScreenState = { screenState ->
        val message = TextResource.Empty
        screenState.copy(
            primaryButtonState = screenState.primaryButtonState.copy(isEnabled = false),
            input = input,
            fieldStatus = FieldStatus.FOCUSED,
            statusText = message,
            warningMessage = null
        )
    }

    /**
     * A confirmed selection result is the only callback here that enables the primary button
     * unconditionally.
     */
    override fun getSelectionResultCallback(item: FieldSelection): (InputScreenState) -> InputScreenState = { screenState ->
        val message = TextResource.Empty
        screenState.copy(
            primaryButtonState = screenState.primaryButtonState.copy(isEnabled = true),
            input = stringExtractor.extract(item.name),
            fieldStatus = FieldStatus.UNFOCUSED,
            statusText = message,
            suggestions = emptyList()
        )
    }

    override fun getValidationErrorCallback(validationError: FieldValidationError?): (InputScreenState) -> InputScreenState = { screenState ->
        if (validationError == null) {
            screenState.copy(
                fieldStatus = FieldStatus.UNFOCUSED,
                statusText = TextResource.Empty,
                suggestions = emptyList()
            )
        } else {
            // Any validation error disables the primary button, whatever it was before.
            screenState.copy(
                primaryButtonState = screenState.primaryButtonState.copy(isEnabled = false),
                fieldStatus = FieldStatus.ERROR,
                statusText = resolveErrorText(validationError),
                suggestions = emptyList()
            )
        }
    }

    /**
     * Unlike getSelectionResultCallback, this fills the input but keeps the primary button
     * disabled.
     */
    override fun getSelectionCallback(item: FieldSelection): (InputScreenState) -> InputScreenState = { screenState ->
        val message = TextResource.Empty
        screenState.copy(
            primaryButtonState = screenState.primaryButtonState.copy(isEnabled = false),
            input = stringExtractor.extract(item.name),
            fieldStatus = FieldStatus.UNFOCUSED,
            statusText = message,
            warningMessage = null,
            suggestions = emptyList()
        )
    }

    private fun resolveErrorText(validationError: FieldValidationError): TextResource.StringRef {
        // This exhaustive when has no else branch, so a new FieldValidationError value will not
        // compile until it is mapped here.
        return when (validationError) {
            FieldValidationError.REQUIRED -> TextResource.StringRef(R.string.k9)
            FieldValidationError.INVALID_FIELD -> TextResource.StringRef(R.string.j9)
        }
    }
}
