/*
 * Fails with its message when the text is empty or only whitespace, such as "  ".
 */
package com.pelvonex.utils.validate

import kotlinx.parcelize.Parcelize

@Parcelize
data class NotBlankRule(val errorMessage: String) : ITextValidatorRule {
    override fun validate(charSequence: CharSequence): ValidateResult = if (charSequence.isNotBlank()) {
        Valid
    } else {
        Invalid(errorMessage)
    }
}
