/*
 * Builds and updates the state of a screen with one tin input field and two buttons. The initial
 * state comes from the optional prefilled tin, the required flag and country-specific resources.
 * The other methods return functions that copy a TinInputScreenState with some fields changed, for
 * callers to apply in turn. Validation results drive both the field error and whether the primary
 * button is enabled, while buildFunction switches both buttons around an operation in progress.
 */
package com.welrora.orca.internal

import com.welrora.sdk.R

internal class TinScreen(
    private val countryResources: CountryResources,
    private val required: Boolean,
    tin: String?,
    tinValidator: StatusParser
) : InitialStateProvider<TinInputScreenState>, FunctionProvider2 {

    override val initialState: TinInputScreenState = run {
        val title = TextResource.StringRef(R.string.wc)
        val primaryButton = ButtonState2(
            text = TextResource.StringRef(R.string.l7),
            enabled = tin?.let {
                tinValidator.parseStatus(it) == ValidationResult.SUCCESS
            } ?: false
        )
        val secondaryButton = ButtonState2(
            text = if (required) {
                TextResource.StringRef(R.string.q7)
            } else {
                TextResource.StringRef(R.string.f7)
            }
        )
        // Any non-empty prefilled tin starts with the g9 error text, whatever its validity; null
        // or empty gives TextResource.Empty.
        val field = FieldState(
            status = FieldStatus.UNFOCUSED,
            value = tin.orEmpty(),
            label = TextResource.StringRef(countryResources.labelRes()),
            hint = TextResource.StringRef(R.string.d9),
            error = tin?.takeIf { tin.isNotEmpty() }
                ?.let { TextResource.StringRef(R.string.g9) }
                ?: TextResource.Empty
        )

        TinInputScreenState(
            title = title,
            input = field,
            hint = TextResource.StringRef(countryResources.hintRes()),
            primaryButtonState = primaryButton,
            secondaryButtonState = secondaryButton
        )
    }

    /**
     * The when expression must cover every ValidationResult value, so adding a value requires a
     * branch here. SUCCESS clears the error, sets UNFOCUSED and enables the button; REQUIRED or
     * INVALID_FORMAT sets ERROR and disables it.
     */
    fun applyValidation(validationError: ValidationResult): (TinInputScreenState) -> TinInputScreenState = {
        val error = when (validationError) {
            ValidationResult.SUCCESS -> TextResource.Empty
            ValidationResult.REQUIRED -> TextResource.StringRef(R.string.k9)
            ValidationResult.INVALID_FORMAT -> TextResource.StringRef(countryResources.invalidFormatRes())
        }

        val isProceedButtonEnabled = validationError == ValidationResult.SUCCESS

        it.copy(
            input = it.input.copy(
                status = if (isProceedButtonEnabled) FieldStatus.UNFOCUSED else FieldStatus.ERROR,
                error = error
            ),
            primaryButtonState = it.primaryButtonState.copy(
                enabled = isProceedButtonEnabled
            )
        )
    }

    /**
     * Changes only the value and the button; the status and error stay as they were, and
     * enablement comes from the caller rather than from validation here.
     */
    fun updateTin(tin: String, enabledProceed: Boolean): (TinInputScreenState) -> TinInputScreenState = {
        it.copy(
            input = it.input.copy(
                value = tin
            ),
            primaryButtonState = it.primaryButtonState.copy(
                enabled = enabledProceed
            )
        )
    }

    /**
     * Clears any error on focus and leaves the button states untouched.
     */
    fun focusTin(): (TinInputScreenState) -> TinInputScreenState = {
        it.copy(
            input = it.input.copy(
                status = FieldStatus.FOCUSED,
                error = TextResource.Empty
            ),
        )
    }

    /**
     * True disables both buttons and marks the primary one as progressing; false enables both,
     * whatever validation last decided.
     */
    override fun buildFunction(progressing: Boolean): (TinInputScreenState) -> TinInputScreenState = {
        it.copy(
            primaryButtonState = it.primaryButtonState.copy(
                enabled = !progressing,
                isProgressing = progressing
            ),
            secondaryButtonState = it.secondaryButtonState.copy(
                enabled = !progressing
            )
        )
    }
}
