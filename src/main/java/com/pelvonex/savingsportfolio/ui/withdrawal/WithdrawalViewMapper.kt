/*
 * Turns portfolio figures and order candidates into the WithdrawalState shown by the withdrawal
 * screen. map builds the "withdraw all" state, with the amount set to the whole portfolio value
 * and the switch on. mapWithInput handles a typed amount. Given a cached state, it copies that
 * state and recomputes the validation flags by comparing the input with the portfolio value and
 * the reserved cash. Without a cached state, it builds a fresh initial state with a currency hint
 * and confirmation disabled. Amounts are formatted with PRECISION, and texts come from
 * IStringFormatter.
 */
package com.pelvonex.savingsportfolio.ui.withdrawal

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.isNotZero
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.designsystem.profit.components.InputType
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.IOrderCandidateItemsFactory
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Implementation of a withdrawal state mapper
 */
class WithdrawalViewMapper @Inject constructor(
    private val orderCandidateItemsFactory: IOrderCandidateItemsFactory,
    private val stringFormatter: IStringFormatter,
) : IWithdrawalViewMapper {

    /**
     * Keeps currency and hint from currentState. The amount field gets portfolioValue.toString()
     * without formatting, while the portfolio value itself is formatted. isGreaterThanCashReserve
     * is set to true without comparing against cashReserved. Confirmation is enabled only for a
     * non-zero portfolio value.
     */
    override fun map(
        portfolioValue: BigDecimal,
        cashReserved: BigDecimal,
        orderCandidates: List<OrderCandidate>,
        currentState: WithdrawalState,
    ): WithdrawalState {
        return currentState.copy(
            showLoading = false,
            portfolioValue = portfolioValue.formatWithPrecision(PRECISION),
            currency = currentState.currency,
            orderCandidates = orderCandidateItemsFactory.createOrderCandidateItemList(
                orderCandidates,
                currentState.currency,
                SavingsPortfolioStatus.UNKNOWN
            ),
            cashReserve = cashReserved.formatWithPrecision(PRECISION),
            withdrawalAmountHint = currentState.withdrawalAmountHint,
            cashReserveInfo = formatCashReserved(cashReserved, currentState.currency),
            withdrawalAmount = portfolioValue.toString(),
            withdrawalSubtext = subtextForAmount(true),
            withdrawalAmountType = typeForAmount(true),
            isLessThanPortfolioValue = true,
            isGreaterThanCashReserve = true,
            isWithdrawAllActive = true,
            isConfirmationButtonEnabled = portfolioValue.isNotZero(),
        )
    }

    /**
     * The input string drives only the flags, subtext and input type. In the cached branch,
     * withdrawalAmount and withdrawalAmountHint keep the cached values. cashReserve shows
     * cashReserveToWithdraw, not cashReserved.
     */
    override fun mapWithInput(
        portfolioValue: BigDecimal,
        cashReserved: BigDecimal,
        input: String,
        orderCandidates: List<OrderCandidate>,
        cashReserveToWithdraw: BigDecimal,
        currency: String,
        cachedState: WithdrawalState?,
    ): WithdrawalState {
        // copy never yields null, so the elvis fallback runs only when no cached state was given.
        return cachedState?.run {
            // Example with portfolio 100 and reserve 20. Input "30" gives an empty subtext,
            // DEFAULT type, isGreaterThanCashReserve true and confirmation enabled. Input "150"
            // gives the O30 subtext, ERROR type and confirmation disabled. Unparseable input
            // counts as zero, so it stays within range but cannot be confirmed.
            copy(
                showLoading = false,
                portfolioValue = portfolioValue.formatWithPrecision(PRECISION),
                currency = this.currency,
                orderCandidates = orderCandidateItemsFactory.createOrderCandidateItemList(
                    orderCandidates,
                    currency,
                    SavingsPortfolioStatus.UNKNOWN
                ),
                cashReserve = cashReserveToWithdraw.formatWithPrecision(PRECISION),
                withdrawalAmountHint = withdrawalAmountHint,
                cashReserveInfo = formatCashReserved(cashReserved, currency),
                withdrawalAmount = withdrawalAmount,
                withdrawalSubtext = subtextForAmount(input.isAmountWithinPortfolio(portfolioValue)),
                withdrawalAmountType = typeForAmount(input.isAmountWithinPortfolio(portfolioValue)),
                isLessThanPortfolioValue = input.isAmountWithinPortfolio(portfolioValue),
                isGreaterThanCashReserve = input.parseDecimalOrZero() > cashReserved,
                isWithdrawAllActive = false,
                isConfirmationButtonEnabled = isValidWithdrawalAmount(input, portfolioValue)
            )
        } ?: WithdrawalState(
            portfolioValue = portfolioValue.formatWithPrecision(PRECISION),
            currency = currency,
            orderCandidates = orderCandidateItemsFactory.createOrderCandidateItemList(
                orderCandidates,
                currency,
                SavingsPortfolioStatus.UNKNOWN
            ),
            cashReserve = cashReserveToWithdraw.roundToCentsHalfUp().toString(),
            withdrawalAmountHint = stringFormatter.getStringWithData(
                id = com.pelvonex.localizations.R.string.a40,
                data = mapOf("currency" to currency)
            ),
            cashReserveInfo = formatCashReserved(cashReserved, currency),
            isLessThanPortfolioValue = true,
            isGreaterThanCashReserve = false,
            isWithdrawAllActive = false,
            isConfirmationButtonEnabled = false,
        )
    }

    /**
     * Conditions short-circuit left to right; unparseable input is treated as zero and is not
     * valid. With a portfolio of 10: "5" is valid, "0" and "12" are not.
     */
    private fun isValidWithdrawalAmount(currentWithdrawalAmount: String, portfolioValue: BigDecimal): Boolean {
        return (currentWithdrawalAmount.isNotBlank()
                && currentWithdrawalAmount.parseDecimalOrZero() <= portfolioValue
                && portfolioValue.isPositive()
                && currentWithdrawalAmount.parseDecimalOrZero().isPositive())
    }

    /**
     * The comparison is inclusive, so an amount equal to the portfolio value counts as within it.
     */
    private fun String.isAmountWithinPortfolio(portfolioValue: BigDecimal) =
        parseDecimalOrZero() <= portfolioValue

    /**
     * The subtext is empty while the amount is in range.
     */
    private fun subtextForAmount(isLessThanPortfolioValue: Boolean) =
        if (isLessThanPortfolioValue) "" else stringFormatter.getString(R.string.O30)

    private fun typeForAmount(isLessThanPortfolioValue: Boolean) =
        if (isLessThanPortfolioValue) InputType.DEFAULT else InputType.ERROR

    /**
     * Fills the "value" and "currency" placeholders of the reserved-cash text.
     */
    private fun formatCashReserved(cashReserved: BigDecimal, currency: String): String =
        stringFormatter.getStringWithData(
            id = com.pelvonex.localizations.R.string.Q30,
            data = mapOf(
                "value" to cashReserved.formatWithPrecision(PRECISION),
                "currency" to currency
            )
        )

    companion object {
        // Passed to every formatWithPrecision call in this class.
        const val PRECISION = 2
    }
}
