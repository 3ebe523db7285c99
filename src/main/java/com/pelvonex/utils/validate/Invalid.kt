package com.pelvonex.utils.validate

/**
 * A failed check, with the message of the rule that failed.
 */
data class Invalid(val errorMessage: String) : ValidateResult()
