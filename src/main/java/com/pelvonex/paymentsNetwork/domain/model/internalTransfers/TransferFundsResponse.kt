/*
 * Models a transfer result as a sealed set: Success with amount and currency, Error with message
 * and code, or NotSet.
 */
package com.pelvonex.paymentsNetwork.domain.model.internalTransfers

sealed interface TransferFundsResponse {
    data class Success(
        val originAccountNumber: Long,
        val destinationAccountNumber: Long,
        val amountTransferred: Long,
        val currency: String,
    ) : TransferFundsResponse
    data class Error(
        val errorMessage: String,
        val errorCode: TransferFundsErrorCode,
    ): TransferFundsResponse{
    enum class TransferFundsErrorCode {
        NOT_SET,
        INVALID_AMOUNT,
        TRANSFER_SAME_ACCOUNT,
        TRANSFER_FAILED,
        INSUFFICIENT_BALANCE,
        TRANSFER_RETAIL_ONLY,
        TRANSFER_REAL_DEMO,
        INTERNAL,
        UNRECOGNIZED,
    }
}
/**
 * Data-less case; an exhaustive when over this interface must still handle it.
 */
data object NotSet : TransferFundsResponse
}
