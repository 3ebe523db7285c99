/*
 * Rule that fails with its message when the whole input equals one listed forbidden word; partial
 * matches pass.
 */
package com.pelvonex.utils.validate

import kotlinx.parcelize.Parcelize

@Parcelize
data class BlackListRule(
    val errorMessage: String,
    private val forbiddenWords: List<CharSequence>
) : ITextValidatorRule {
    override fun validate(charSequence: CharSequence): ValidateResult = if (
        forbiddenWords.contains(charSequence)
    ) {
        Invalid(errorMessage)
    } else {
        Valid
    }
}
