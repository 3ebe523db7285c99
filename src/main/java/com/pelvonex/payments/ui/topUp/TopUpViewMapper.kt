/*
 * Builds and updates the top-up form state. mapToContent creates the first Content from the
 * account, the free margin and the chosen method. applyAmountInput recomputes the fee, the total
 * and the error on each edit, and finalizeContent checks the amount again on submit. Checks use
 * the card's per-currency deposit limit when one applies, and always apply fixed minimum and
 * maximum bounds. Every amount is parsed and rounded to cents half up before any arithmetic.
 */
package com.pelvonex.payments.ui.topUp

import javax.inject.Inject
import com.pelvonex.bigdecimal.domain.ext.formatKeepingZeros
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.login.domain.logindata.model.Account
import com.pelvonex.payments.ui.common.utils.replaceDecimalSeparator
import java.math.BigDecimal
import java.text.DecimalFormatSymbols

/**
 * Both bounds are inclusive and are compared after rounding, so "0.995" becomes 1.00 and passes,
 * while 0.99 gives LowerThanMinimalAmount.
 */
private const val MINIMAL_AMOUNT = 1L
private const val MAXIMAL_AMOUNT = 100_000_000L

internal class TopUpViewMapper @Inject constructor() : ITopUpViewMapper {

    override fun mapToContent(
        account: Account,
        freeMargin: BigDecimal,
        selectedMethod: TopUpMethod
    ): TopUpState.Content {
        // The separator comes from the default locale when the state is built, and the fee and
        // total strings are later formatted with it.
        return TopUpState.Content(
            decimalSeparator = DecimalFormatSymbols.getInstance().decimalSeparator,
            accountNumber = account.number,
            currency = account.currency,
            serverType = account.serverType,
            freeMargin = freeMargin,
            amountInputError = limitExceededError(selectedMethod),
            availableLimitForCurrentAccount = getLimitForCurrency(selectedMethod, account.currency),
            selectedPaymentMethod = selectedMethod
        )
    }

    override fun applyAmountInput(
        input: String,
        state: TopUpState.Content
    ): TopUpState.Content {
        // A cleared field drops any error instead of showing FieldRequired, which only
        // finalizeContent sets.
        if (input.isBlank()) {
            return state.copy(
                amountInputValue = input,
                calculatedFee = "0${state.decimalSeparator}00",
                calculatedTotalAmount = "0${state.decimalSeparator}00",
                amountInputError = null
            )
        }

        val amount = parseAmount(input)
        // the method's fee is a percentage of the amount
        val feeAmount = (amount * state.selectedPaymentMethod.fee.movePointLeft(2)).roundToCentsHalfUp()
        // The limit is compared only for unverified cards that have a deposit limit, and free
        // margin stands in when no per-currency limit was found.
        val error = validateAmount(
            amount, state.selectedPaymentMethod, state.availableLimitForCurrentAccount ?: state.freeMargin
        )

        return state.copy(
            amountInputValue = input,
            calculatedFee = feeAmount.formatKeepingZeros().replaceDecimalSeparator(state.decimalSeparator),
            calculatedTotalAmount = (amount + feeAmount).formatKeepingZeros().replaceDecimalSeparator(state.decimalSeparator),
            amountInputError = error
        )
    }

    override fun finalizeContent(state: TopUpState.Content): TopUpState.Content {
        if (state.amountInputValue.isBlank()) {
            return state.copy(
                amountInputError = AmountInputError.FieldRequired
            )
        }

        val amount = parseAmount(state.amountInputValue)
        return state.copy(
            amountInputError = validateAmount(
                amount, state.selectedPaymentMethod, state.availableLimitForCurrentAccount ?: state.freeMargin
            )
        )
    }

    private fun limitExceededError(selectedMethod: TopUpMethod): AmountInputError? {
        val card = selectedMethod as? TopUpMethod.Card
        val limitError = if (card != null && card.isUnverified() && card.isLimitReached) {
            AmountInputError.LimitAlreadyExceeded
        } else {
            null
        }
        return limitError
    }

    private fun validateAmount(
        input: BigDecimal,
        selectedMethod: TopUpMethod,
        availableLimit: BigDecimal
    ): AmountInputError? {
        val card = selectedMethod as? TopUpMethod.Card

        // LimitAlreadyExceeded wins over every amount check, and an amount within the card limit
        // still goes on to the min/max checks below.
        if (card != null && card.isDepositLimitAvailable() && card.isUnverified()) {
            if (card.isLimitReached) {
                return AmountInputError.LimitAlreadyExceeded
            }
            if (input > availableLimit) {
                return AmountInputError.HigherThanAvailableLimit
            }
        }

        return when {
            input < BigDecimal.valueOf(MINIMAL_AMOUNT) -> AmountInputError.LowerThanMinimalAmount
            input > BigDecimal.valueOf(MAXIMAL_AMOUNT) -> AmountInputError.HigherThanMaximalAmount
            else -> null
        }
    }

    private fun getLimitForCurrency(
        selectedMethod: TopUpMethod,
        currency: String
    ): BigDecimal? {
        val card = selectedMethod as? TopUpMethod.Card

        // The "!= true" test also returns null for methods that are not cards.
        if (card?.isUnverified() != true || !card.isDepositLimitAvailable() ||
            card.isLimitReached
        ) {
            return null
        }

        // A missing currency key, or a value that is not a BigDecimal, gives null.
        return card.unverifiedCardDepositAvailableLimit?.get(currency) as? BigDecimal
    }

    /**
     * A comma is read as a dot, so "12,5" and "12.5" parse alike. Text that is not a plain number
     * is read as zero.
     */
    private fun parseAmount(input: String): BigDecimal {
        // "12,345" becomes 12.345 and rounds to 12.35, while unparsable text becomes zero and so
        // fails the minimum check.
        return (input.replace(",", ".").toBigDecimalOrNull() ?: BigDecimal.ZERO).roundToCentsHalfUp()
    }
}
