/*
 * Supplies fixed PhoneNumberState samples to Compose previews, so the screen can be rendered idle,
 * with an error message and input hint, and while loading.
 */
package com.pelvonex.activation.personal.ui.phoneNumber

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class PhoneNumberStateProvider : PreviewParameterProvider<PhoneNumberState> {
    /**
     * Each sample uses the "+31" prefix and leaves phoneNumber and regexValidator at their
     * defaults, so every preview shows an empty field and no validation rules.
     */
    override val values: Sequence<PhoneNumberState> = sequenceOf(
        PhoneNumberState(
            isLoading = false,
            isError = false,
            errorMessage = null,
            inputErrorText = null,
            defaultPhonePrefix = "+31",
        ),
        PhoneNumberState(
            isLoading = false,
            isError = true,
            errorMessage = "Field is incorrect",
            inputErrorText = "Error Hint",
            defaultPhonePrefix = "+31",
        ),
        PhoneNumberState(
            isLoading = true,
            isError = false,
            errorMessage = null,
            inputErrorText = null,
            defaultPhonePrefix = "+31",
        ),
    )
}
