/*
 * Checks a close-account response and turns any failure into an exception, returning normally only
 * on success. Each known error code maps to its own exception type, so callers can tell internal,
 * validation and external-service failures apart.
 */
package com.pelvonex.retirementAccount.data.mapper

import com.pelvonex.retirementAccount.exception.CloseAccountExternalServiceError
import com.pelvonex.retirementAccount.exception.CloseAccountInternalError
import com.pelvonex.retirementAccount.exception.CloseAccountValidationError
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CloseAccountErrorResponse
import pl.pelvonex.ipax.pub.grpc.retirement.retireaccount.v1.CloseAccountResponse

fun CloseAccountResponse.throwIfError() {
    when (resultCase) {
        // Success carries nothing the caller needs, so this branch is empty and the function
        // simply returns.
        CloseAccountResponse.ResultCase.SUCCESS_RESPONSE -> {
        }
        CloseAccountResponse.ResultCase.ERROR_RESPONSE -> {
            // An error code outside the three known ones falls to the else branch and throws
            // IllegalStateException.
            when (errorResponse.errorCode) {
                CloseAccountErrorResponse.CloseAccountErrorResponseCode.CLOSE_ACCOUNT_INTERNAL_ERROR -> {
                    throw CloseAccountInternalError()
                }
                CloseAccountErrorResponse.CloseAccountErrorResponseCode.CLOSE_ACCOUNT_VALIDATION_ERROR -> {
                    throw CloseAccountValidationError()
                }
                CloseAccountErrorResponse.CloseAccountErrorResponseCode.CLOSE_ACCOUNT_EXTERNAL_SERVICE_ERROR ->
                    throw CloseAccountExternalServiceError()
                else -> throw IllegalStateException("CloseAccountErrorResponseCode is unrecognized or null")
            }
        }
        // A response with neither result set is treated as a failure, not as success.
        CloseAccountResponse.ResultCase.RESULT_NOT_SET -> throw IllegalStateException("RESULT_NOT_SET")
        else -> throw IllegalStateException("Unknown result case")
    }
}
