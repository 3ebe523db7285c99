/*
 * Gives the outcome of a rate request: either a Success, whose rate defaults to null, or a
 * ValidationError carrying an FxRateError.
 */
package com.pelvonex.eWallet.domain.model.fx

sealed interface FxRateResult {
    data class Success(val fxRate: FxRate? = null) : FxRateResult
    data class ValidationError(val code: FxRateError) : FxRateResult
}
