package com.pelvonex.eWallet.domain.usecase.fx

import javax.inject.Inject
import com.pelvonex.eWallet.domain.model.fx.FxRate
import com.pelvonex.eWallet.domain.model.fx.FxRateError
import com.pelvonex.eWallet.domain.model.fx.FxRateResult
import com.pelvonex.eWallet.ui.exchange.ExchangeInputType

import java.math.BigDecimal

/**
 * Which checks apply depends on which side of the exchange the user typed.
 */
class ValidateFxAmount @Inject constructor() {

    /**
     * Checks run in order and the first failure wins. The bounds are inclusive, so an amount equal
     * to min, max or balance passes.
     */
    private fun validateSourceAmount(
        actualAmount: BigDecimal,
        minAmount: BigDecimal,
        maxAmount: BigDecimal,
        balance: BigDecimal,
        fxRate: FxRate?,
    ): FxRateResult = when {
        actualAmount < minAmount -> FxRateResult.ValidationError(FxRateError.Local.AMOUNT_TOO_LOW)
        actualAmount > maxAmount -> FxRateResult.ValidationError(FxRateError.Local.AMOUNT_ABOVE_LIMIT)
        actualAmount > balance -> FxRateResult.ValidationError(FxRateError.Local.NOT_ENOUGH_FUNDS)
        else -> FxRateResult.Success(fxRate)
    }

    private fun validateTargetAmount(
        actualAmount: BigDecimal,
        minAmount: BigDecimal,
    ): FxRateResult = if (actualAmount < minAmount) FxRateResult.ValidationError(FxRateError.Local.AMOUNT_TOO_LOW) else FxRateResult.Success()

    /**
     * Validates an FX amount for minimum, maximum and balance.
     *
     * @param actualAmount The amount which should be validated.
     * @param minAmount The minimum amount which should be enforced.
     * @param maxAmount The maximum amount which should be enforced.
     * @param balance The balance in the source currency which is required to perform the exchange.
     * @param sourceInput The [ExchangeInputType] for the exchange.
     * @param fxRate The [FxRate] used for calculation.
     */
    fun validate(
        actualAmount: BigDecimal,
        minAmount: BigDecimal,
        maxAmount: BigDecimal,
        balance: BigDecimal,
        sourceInput: ExchangeInputType,
        fxRate: FxRate?,
    ): FxRateResult = when (sourceInput) {
        ExchangeInputType.INPUT_FROM -> validateSourceAmount(actualAmount, minAmount, maxAmount, balance, fxRate)
        // For a target-side entry, minAmount, maxAmount, balance and fxRate are ignored. Only
        // MIN_STEP_AMOUNT applies, so 0.005 fails and 0.01 passes.
        ExchangeInputType.INPUT_TO -> validateTargetAmount(actualAmount, MIN_STEP_AMOUNT)
    }
}
