/*
 * Runs rules in list order and returns the first failing rule's message; an empty list or all
 * passing gives null.
 */
package com.pelvonex.activation.personal.domain.usecase

import javax.inject.Inject
import com.pelvonex.activation.personal.domain.model.ValidationRule

class ValidateField @Inject constructor() {
    fun validate(value: String, validationRules: List<ValidationRule>): String? {
        validationRules.forEach {
            // matches needs a whole-string fit, so pattern "[0-9]+" fails "12a".
            if (!it.regex.toRegex().matches(value)) {
                return it.message
            }
        }

        return null
    }
}
