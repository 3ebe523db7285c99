/*
 * Supplies four PasswordState samples to Compose previews: idle, loading, error, and a rule list
 * with mixed results. Each case can then be rendered without a ViewModel.
 */
package com.pelvonex.registration.register.ui.password

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.pelvonex.registration.register.domain.model.PasswordRegexValidation

class PasswordStateProvider : PreviewParameterProvider<PasswordState> {
    /**
     * The last sample sets isValid directly rather than going through validation, so two passing
     * and two failing rules can be previewed side by side. Every field not set in a sample keeps
     * its default.
     */
    override val values: Sequence<PasswordState> = sequenceOf(
            PasswordState(isLoading = false),
            PasswordState(isLoading = true),
            PasswordState(isError = true),
            PasswordState(
                regexValidator = listOf(
                    PasswordRegexValidation(
                        value = "", description = "One upper case character",
                        isValid = false
                    ),
                    PasswordRegexValidation(
                        value = "", description = "One lower case character",
                        isValid = true
                    ),
                    PasswordRegexValidation(
                        value = "", description = "One number",
                        isValid = true
                    ),
                    PasswordRegexValidation(
                        value = "", description = "One special character",
                        isValid = false
                    )
                )
            )
        )
}
