/*
 * Splits conversion failures into two enum groups under one sealed type, so a when over
 * FxRateError must cover both groups.
 */
package com.pelvonex.eWallet.domain.model.fx

sealed interface FxRateError {
    /**
     * Source and target limit codes, plus a blocked customer.
     */
    enum class Backend : FxRateError {
        FX_RATE_ERROR_CODE_SOURCE_AMOUNT_LIMIT_EXCEEDED,
        FX_RATE_ERROR_CODE_TARGET_AMOUNT_LIMIT_EXCEEDED,
        FX_RATE_ERROR_CODE_SOURCE_AMOUNT_BELOW_LIMIT,
        FX_RATE_ERROR_CODE_TARGET_AMOUNT_BELOW_LIMIT,
        BLOCKED_CUSTOMER,
    }

    enum class Local : FxRateError {
        AMOUNT_TOO_LOW,
        NOT_ENOUGH_FUNDS,
        AMOUNT_ABOVE_LIMIT,
    }
}
