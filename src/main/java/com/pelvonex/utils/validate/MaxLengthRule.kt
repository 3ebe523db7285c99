/*
 * Passes text of up to maxLength characters inclusive; with maxLength 5, "hello" is Valid and
 * "hello!" is Invalid.
 */
package com.pelvonex.utils.validate

import kotlinx.parcelize.Parcelize

@Parcelize
data class MaxLengthRule(
    val errorMessage: String,
    private val maxLength: Int
) : ITextValidatorRule {
    override fun validate(charSequence: CharSequence): ValidateResult = if (charSequence.length <= maxLength) {
        Valid
    } else {
        Invalid(errorMessage)
    }
}
