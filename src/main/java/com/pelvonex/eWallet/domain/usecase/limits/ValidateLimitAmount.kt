/*
 * Checks an entered amount against a lower bound, usage, and an upper bound, maxAmount, returning
 * Success or Invalid with the bound that was crossed.
 */
package com.pelvonex.eWallet.domain.usecase.limits

import javax.inject.Inject
import com.pelvonex.eWallet.domain.model.limits.LimitsValidationResult
import java.math.BigDecimal

/**
 * Class used to validate user put value between usage and max amount
 */
internal class ValidateLimitAmount @Inject constructor() {

    fun validate(actualAmount: BigDecimal, usage: BigDecimal, maxAmount: BigDecimal): LimitsValidationResult {
        // The upper bound is checked first, and both bounds are inclusive, so 100 with usage 100
        // and max 100 succeeds.
        return when {
            actualAmount > maxAmount -> LimitsValidationResult.Invalid(LimitsValidationResult.Invalid.ValidationError.ABOVE_LIMIT)
            actualAmount < usage -> LimitsValidationResult.Invalid(LimitsValidationResult.Invalid.ValidationError.UNDER_USAGE)
            else -> LimitsValidationResult.Success
        }
    }
}
