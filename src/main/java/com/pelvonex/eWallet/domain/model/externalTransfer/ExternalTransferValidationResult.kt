/*
 * Result of validating external transfer input: either a bare Success or Invalid with one code.
 */
package com.pelvonex.eWallet.domain.model.externalTransfer

sealed interface ExternalTransferValidationResult {

    data object Success : ExternalTransferValidationResult {
        override fun toString() = "Success"
    }

    data class Invalid(val errorCode: ValidationErrorCode) : ExternalTransferValidationResult {
        /**
         * Same four codes as IbanValidationResult.Invalid.ValidationErrorCode, but with no mapping
         * to InputError.
         */
        enum class ValidationErrorCode {
            UNKNOWN,
            INVALID_FORMAT,
            NO_COUNTRY_CODE,
            UNSUPPORTED_COUNTRY_CODE
        }
    }
}
