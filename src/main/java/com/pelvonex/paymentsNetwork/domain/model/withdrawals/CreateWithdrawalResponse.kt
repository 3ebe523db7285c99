/*
 * Result of a withdrawal request, modelled as a sealed interface so that an exhaustive when must
 * handle NotSet, Success and Error.
 */
package com.pelvonex.paymentsNetwork.domain.model.withdrawals

import java.math.BigDecimal

sealed interface CreateWithdrawalResponse {
    /**
     * A data object, so NotSet is a single instance with no fields.
     */
    data object NotSet : CreateWithdrawalResponse

    data class Success(
        val amount: BigDecimal,
        val currency: String,
    ) : CreateWithdrawalResponse

    data class Error(
        val errorMessage: String,
        val errorCode: CreateWithdrawalErrorCode,
    ) : CreateWithdrawalResponse {
        /**
         * NOT_SET and UNRECOGNIZED sit beside the concrete failure reasons, so a handler has to
         * decide how to treat them as well.
         */
        enum class CreateWithdrawalErrorCode {
            NOT_SET,
            INTERNAL,
            ACCESS_DENIED,
            INVALID_AMOUNT,
            INSUFFICIENT_BALANCE,
            WITHDRAW_REAL_ONLY,
            WITHDRAW_FAILED,
            TOKEN_INVALID,
            TOKEN_EXPIRED,
            UNRECOGNIZED,
        }
    }
}
