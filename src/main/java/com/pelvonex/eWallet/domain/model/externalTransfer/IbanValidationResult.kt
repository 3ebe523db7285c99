/*
 * Reports whether an IBAN check passed. Success may carry a bank name and Invalid carries one
 * error code. Both fill the same nullable properties, so a caller can read either one through the
 * interface without matching on the subtype.
 */
package com.pelvonex.eWallet.domain.model.externalTransfer

import com.pelvonex.eWallet.ui.externalTransfer.InputError

sealed interface IbanValidationResult {

    val validationErrorCode: Invalid.ValidationErrorCode?
    val bank: String?

    data class Success(val bankName: String?) : IbanValidationResult {
        override val validationErrorCode: Invalid.ValidationErrorCode? = null
        // Copies bankName so callers on the interface can reach it; it may still be null here,
        // since bankName is nullable.
        override val bank: String? = bankName
    }

    data class Invalid(val errorCode: ValidationErrorCode) : IbanValidationResult {

        override val validationErrorCode: ValidationErrorCode
            get() = errorCode
        override val bank: String? = null

        enum class ValidationErrorCode {
            UNKNOWN,
            INVALID_FORMAT,
            NO_COUNTRY_CODE,
            UNSUPPORTED_COUNTRY_CODE;

            /**
             * Maps each code to the InputError of the same name. The when is exhaustive, so any
             * new code must also get a mapping here.
             */
            internal fun toInputError(): InputError = when (this) {
                UNKNOWN -> InputError.UNKNOWN
                INVALID_FORMAT -> InputError.INVALID_FORMAT
                NO_COUNTRY_CODE -> InputError.NO_COUNTRY_CODE
                UNSUPPORTED_COUNTRY_CODE -> InputError.UNSUPPORTED_COUNTRY_CODE
            }
        }
    }
}
