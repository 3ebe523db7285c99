/*
 * Gives the result of a limits check: either the Success singleton or an Invalid carrying one of
 * two error codes.
 */
package com.pelvonex.eWallet.domain.model.limits

sealed interface LimitsValidationResult {
    data class Invalid(val errorCode: ValidationError) : LimitsValidationResult {
        enum class ValidationError {
            ABOVE_LIMIT,
            UNDER_USAGE,
        }
    }

    data object Success : LimitsValidationResult

    /**
     * Yields the code for Invalid and null for Success, via a safe cast.
     */
    fun getValidationError() = (this as? Invalid)?.errorCode
}
