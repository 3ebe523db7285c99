/*
 * Injectable validator that runs every stored rule on the text and returns the first Invalid in
 * rule order, or Valid when no rule fails or no rules are set.
 */
package com.pelvonex.utils.validate

import kotlinx.parcelize.Parcelize
import javax.inject.Inject

@Parcelize
class TextValidator @Inject constructor() : ITextValidator {

    // Rules are not parcelled; they are set again through setRules.
    private var rules: List<ITextValidatorRule> = listOf()

    override fun setRules(rules: List<ITextValidatorRule>) {
        this.rules = rules
    }

    override fun validate(charSequence: CharSequence): ValidateResult = rules
            .map { rule ->
                rule.validate(charSequence)
            }.firstOrNull { rulesResult ->
                rulesResult is Invalid
            } ?: Valid
}
