/*
 * Sealed outcome with three cases, so a when over it can be exhaustive: NotSet holds nothing,
 * Success carries the rate, both account numbers and amountConverted, and Error carries a message
 * plus a nested code enum.
 */
package com.pelvonex.paymentsNetwork.domain.model.internalTransfers

sealed interface CurrencyExchangeResponse {
    data object NotSet : CurrencyExchangeResponse

    data class Success(
        val rate: Double,
        val originAccountNumber: Long,
        val destinationAccountNumber: Long,
        val amountConverted: Long,
    ) : CurrencyExchangeResponse

    data class Error(
        val errorMessage: String,
        val errorCode: CurrencyExchangeErrorCode,
    ) : CurrencyExchangeResponse {
        /**
         * Twelve codes; NOT_SET and UNRECOGNIZED are values distinct from every specific failure
         * code.
         */
        enum class CurrencyExchangeErrorCode {
            NOT_SET,
            INTERNAL,
            INVALID_AMOUNT,
            INSUFFICIENT_BALANCE,
            ACCESS_DENIED,
            TRANSFER_REAL_DEMO,
            ACCOUNT_LOCKED,
            CURRENCY_DISABLED,
            EXCHANGE_RATES_INCONSISTENT,
            EXCHANGE_EXCEEDS_LIMIT,
            OPERATION_UNAVAILABLE,
            UNRECOGNIZED
        }
    }
}
