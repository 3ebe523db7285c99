/*
 * Builds reducer lambdas that take an InputScreenState and return an updated copy. Each lambda
 * captures its arguments when built and applies them later, when the caller invokes it with the
 * current state. Selected items become display text through the injected extractor, and validation
 * errors map to string resources. The callbacks differ mainly in whether they enable the button,
 * clear suggestions and reset the warning.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

internal class FieldStateMapper(private val stringExtractor: ItemStringExtractor) : FunctionProvider {

    override fun getStringCallback(input: String): (InputScreenState) -> InputScreenState = { screenState ->
        screenState.copy(
            input = input
        )
    }

    /**
     * Every suggestion must be a String, because the cast throws ClassCastException on any other
     * element; each one is wrapped as plain text.
     */
    override fun getListCallback(suggestions: List<*>): (InputScreenState) -> InputScreenState = { screenState ->
        screenState.copy(
            suggestions = suggestions.map { TextResource.Plain(it as String) }
        )
    }

    /**
     * The button follows the flag rather than a fixed value, and a null item blanks the input. The
     * warning is set to empty text here, instead of null as in the key and selection callbacks.
     */
    override fun getFlaggedFieldSelectionCallback(item: FieldSelection?, flag: Boolean): (InputScreenState) -> InputScreenState =
        { screenState ->
            val message = TextResource.Empty
            screenState.copy(
                primaryButtonState = screenState.primaryButtonState.copy(enabled = flag),
                input = item?.let { stringExtractor.extract(it.name) } ?: "",
                inputState = FieldStatus.UNFOCUSED,
                statusText = message,
                warningMessage = message
            )
        }

    /**
     * Typing disables the button and focuses the field but keeps the existing suggestions. The
     * button then stays off until a selection or validation callback changes it.
     */
    override fun getKeyCallback(input: String): (InputScreenState) -> InputScreenState = { screenState ->
        val message = TextResource.Empty
        screenState.copy(
            primaryButtonState = screenState.primaryButtonState.copy(enabled = false),
            input = input,
            inputState = FieldStatus.FOCUSED,
            statusText = message,
            warningMessage = null
        )
    }

    /**
     * Clears the suggestions and enables the button, but leaves any warning message as it was.
     */
    override fun getFieldSelectionResultCallback(item: FieldSelection): (InputScreenState) -> InputScreenState = { screenState ->
        val message = TextResource.Empty
        screenState.copy(
            primaryButtonState = screenState.primaryButtonState.copy(enabled = true),
            input = stringExtractor.extract(item.name),
            inputState = FieldStatus.UNFOCUSED,
            statusText = message,
            suggestions = emptyList()
        )
    }

    override fun getValidationErrorCallback(validationError: ValidationError?): (InputScreenState) -> InputScreenState = { screenState ->
        if (validationError == null) {
            // With no error the button state is left untouched, so a button disabled by typing
            // stays disabled here.
            screenState.copy(
                inputState = FieldStatus.UNFOCUSED,
                statusText = TextResource.Empty,
                suggestions = emptyList()
            )
        } else {
            screenState.copy(
                primaryButtonState = screenState.primaryButtonState.copy(enabled = false),
                inputState = FieldStatus.ERROR,
                statusText = resolveErrorText(validationError),
                suggestions = emptyList()
            )
        }
    }

    /**
     * Unlike getFieldSelectionResultCallback, this fills the input but keeps the primary button
     * disabled.
     */
    override fun getFieldSelectionCallback(item: FieldSelection): (InputScreenState) -> InputScreenState = { screenState ->
        val message = TextResource.Empty
        screenState.copy(
            primaryButtonState = screenState.primaryButtonState.copy(enabled = false),
            input = stringExtractor.extract(item.name),
            inputState = FieldStatus.UNFOCUSED,
            statusText = message,
            warningMessage = null,
            suggestions = emptyList()
        )
    }

    private fun resolveErrorText(validationError: ValidationError): TextResource.StringRef {
        // This exhaustive when has no else branch, so a new ValidationError value will not
        // compile until it is mapped here.
        return when (validationError) {
            ValidationError.REQUIRED -> TextResource.StringRef(R.string.k9)
            ValidationError.INVALID_FIELD -> TextResource.StringRef(R.string.j9)
        }
    }
}
