package com.pelvonex.eWallet.domain.usecase.common

import javax.inject.Inject
import com.pelvonex.eWallet.domain.model.common.AmountValidationResult

import java.math.BigDecimal

/**
 * Use case responsible for validating amounts.
 */
class ValidateAmount @Inject constructor() {

    /**
     * Validates an amount for minimum, maximum and balance.
     *
     * @param actualAmount The amount which should be validated.
     * @param minAmount The minimum amount which should be enforced.
     * @param maxAmount The maximum amount which should be enforced.
     * @param balance The balance in the currency which is required to perform the action.
     */
    fun validate(
        actualAmount: BigDecimal,
        minAmount: BigDecimal,
        maxAmount: BigDecimal,
        balance: BigDecimal
    ): AmountValidationResult = when {
        // The first failing check wins. For example, amount 5 with min 10, max 100 and balance 3
        // gives AMOUNT_TOO_LOW, not NOT_ENOUGH_FUNDS.
        actualAmount < minAmount -> AmountValidationResult.Invalid(AmountValidationResult.Invalid.AmountValidationError.AMOUNT_TOO_LOW)
        // Bounds are inclusive. An amount equal to min, max or balance passes, and 10.0 equals
        // 10.00 here because comparison ignores scale.
        actualAmount > maxAmount -> AmountValidationResult.Invalid(AmountValidationResult.Invalid.AmountValidationError.ABOVE_LIMIT)
        actualAmount > balance -> AmountValidationResult.Invalid(AmountValidationResult.Invalid.AmountValidationError.NOT_ENOUGH_FUNDS)
        else -> AmountValidationResult.Success
    }
}
