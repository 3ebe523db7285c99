/*
 * Holds the outcome of checking an amount. Success carries no error. Invalid wraps exactly one
 * error code, and both expose it through shared properties, so callers can read it without
 * matching on the subtype.
 */
package com.pelvonex.eWallet.domain.model.common

sealed interface AmountValidationResult {

    val validationError: Invalid.AmountValidationError?

    val isNotEnoughFunds: Boolean

    data object Success : AmountValidationResult {
        override val validationError: Invalid.AmountValidationError? = null

        override val isNotEnoughFunds: Boolean = false

        override fun toString() = "Success"
    }

    data class Invalid(val errorCode: AmountValidationError) : AmountValidationResult {

        override val validationError: AmountValidationError
            get() = this.errorCode

        /**
         * True only for NOT_ENOUGH_FUNDS; AMOUNT_TOO_LOW and ABOVE_LIMIT both give false.
         */
        override val isNotEnoughFunds: Boolean
            get() = this.errorCode == AmountValidationError.NOT_ENOUGH_FUNDS

        enum class AmountValidationError {
            AMOUNT_TOO_LOW,
            NOT_ENOUGH_FUNDS,
            ABOVE_LIMIT,
        }
    }
}
