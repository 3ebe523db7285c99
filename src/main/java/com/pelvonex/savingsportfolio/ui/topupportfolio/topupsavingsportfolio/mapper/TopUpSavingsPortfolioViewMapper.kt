/*
 * Turns minimum investment, free margin, consents, order candidates, cash reserve and the typed
 * amount into top-up screen state. The first call, with no current state, fills the hint, the
 * minimum, the currency and the consent items, and leaves the confirm button and extra sections
 * off. Later calls copy the existing state. They re-run the amount checks, which compare only the
 * integer part of the typed text against free margin and minimum investment, and they rebuild the
 * order candidate and cash reserve sections. toggleConsent updates only the consent list and the
 * confirm button.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio.mapper

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.isNegative
import com.pelvonex.bigdecimal.domain.ext.isNotZero
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.bigdecimal.domain.ext.parseDecimal
import com.pelvonex.bigdecimal.domain.ext.parseDecimalOrZero
import com.pelvonex.designsystem.profit.components.InputType
import com.pelvonex.kidConsent.domain.model.KidConsent
import com.pelvonex.kidConsent.ui.IConsentItemsFactory
import com.pelvonex.kidConsent.ui.model.KidConsentItem
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.domain.model.FreeMargin
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import com.pelvonex.savingsportfolio.domain.model.allocation.MinimumInvestment
import com.pelvonex.savingsportfolio.ui.common.ordercandidateitem.IOrderCandidateItemsFactory
import com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio.CashReserve
import com.pelvonex.savingsportfolio.ui.topupportfolio.topupsavingsportfolio.TopUpSavingsPortfolioState
import com.pelvonex.savingsportfolio.utils.isValidNumber
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal class TopUpSavingsPortfolioViewMapper @Inject constructor(
    private val orderCandidateItemsFactory: IOrderCandidateItemsFactory,
    private val consentItemsFactory: IConsentItemsFactory,
    private val stringFormatter: IStringFormatter
) : ITopUpSavingsPortfolioViewMapper {

    override fun toViewState(
        minimumInvestment: MinimumInvestment,
        freeMargin: FreeMargin,
        consents: List<KidConsent>,
        orderCandidates: List<OrderCandidate>,
        cashReserve: BigDecimal,
        amount: String,
        currentState: TopUpSavingsPortfolioState?,
        isExecuteButtonClick: Boolean
    ): TopUpSavingsPortfolioState {
        return currentState?.let { state ->
            val freeMarginAmount = freeMargin.freeMargin.toString()
            val minimumInvestmentAmount = minimumInvestment.amount.toString()
            val (topUpSubtitle, isTopUpInputSubtitleClickable) =
                buildErrorMessage(amount, freeMarginAmount, minimumInvestmentAmount)
            state.copy(
                showLoading = isExecuteButtonClick,
                topUpInputType = resolveInputType(amount, freeMarginAmount, minimumInvestmentAmount),
                topUpSubtitle = topUpSubtitle,
                isTopUpInputSubtitleClickable = isTopUpInputSubtitleClickable,
                freeMargin = freeMargin.freeMargin.formatWithPrecision(2),
                isConfirmButtonEnabled = isSubmitEnabled(
                    amount,
                    freeMarginAmount,
                    minimumInvestment.formatMinimumInvestment(),
                    currentState.consents
                ),
                isCashReserveVisible = cashReserve.isNotZero() &&
                    formatRemainingAllocation(orderCandidates).substringBefore(PERCENT_CHAR).isValidNumber(),
                areFundsVisible = isTopUpValid(amount, freeMarginAmount, minimumInvestment.formatMinimumInvestment()),
                isFreeMarginSufficient = freeMargin.freeMargin.isBelowMinimum(minimumInvestment.amount).not(),
                orderCandidates = orderCandidateItemsFactory.createOrderCandidateItemList(
                    orderCandidates,
                    accountCurrency = freeMargin.currency
                ),
                cashReserve = CashReserve(
                    percentage = formatRemainingAllocation(orderCandidates),
                    nominalValue = cashReserve.formatWithPrecision(2)
                )
            )
        } ?: run {
            // On the first build no amount has been checked, so every action and section stays
            // disabled or hidden.
            TopUpSavingsPortfolioState(
                showLoading = isExecuteButtonClick,
                topUpHint = stringFormatter.getStringWithData(
                    R.string.zV,
                    mapOf("currency" to minimumInvestment.currency)
                ),
                minimumInvestment = minimumInvestment.formatMinimumInvestment(),
                freeMargin = freeMargin.freeMargin.formatWithPrecision(2),
                currency = freeMargin.currency,
                consents = consentItemsFactory.createItems(consents),
                isConfirmButtonEnabled = false,
                isCashReserveVisible = false,
                areFundsVisible = false,
                isFreeMarginSufficient = freeMargin.freeMargin.isBelowMinimum(minimumInvestment.amount).not(),
            )
        }
    }

    override fun toggleConsent(
        currentState: TopUpSavingsPortfolioState,
        consentText: String
    ): TopUpSavingsPortfolioState {
        val updatedConsents = currentState.consents.updateConsentItems(consentText)

        // Amount validity is not rechecked here. Only the state of all consents decides the
        // button.
        return currentState.copy(
            consents = updatedConsents,
            isConfirmButtonEnabled = updatedConsents.allConsentsAccepted()
        )
    }

    // Percentage left unallocated after summing the allocations of all order candidates.
    private fun formatRemainingAllocation(orderCandidates: List<OrderCandidate>): String {
        // Percentages with no value count as zero. For example, 40, 35 and null give 100 - 75 =
        // 25, which formats as "25%". A total above 100 gives a negative result.
        val target = BigDecimal.valueOf(100L)
        val totalAllocation = orderCandidates.fold(BigDecimal.valueOf(0L)) { acc, candidate ->
            acc + (candidate.percentage ?: BigDecimal.ZERO)
        }
        val remainingAllocation = target - totalAllocation
        return "${remainingAllocation.formatWithPrecision(0)}%"
    }

    private fun MinimumInvestment.formatMinimumInvestment(): String {
        // Rounding UP moves away from zero, so 10.01 becomes 11 before formatting.
        val minimallyRoundedMinimumInvestment = amount.setScale(0, RoundingMode.UP)
        return minimallyRoundedMinimumInvestment.formatWithPrecision(0)
    }

    private fun buildErrorMessage(
        topUpAmount: String,
        freeMargin: String,
        minimumInvestment: String
    ): Pair<String, Boolean> {
        // True when the integer part is below the minimum. It is checked first, so the
        // below-minimum message wins over the margin one.
        val belowMinimum = topUpAmount.isBelowMinimumInvestment(minimumInvestment)
        // Both flags are computed every time. The order of the cases in the when below decides
        // which message is shown.
        val exceedsMargin = topUpAmount.exceedsFreeMargin(freeMargin)

        // For example, with minimum 50 and margin 200: "30" gives the below-minimum text, not
        // clickable. "300" gives the margin text with an underlined link, clickable. "100" gives
        // an empty subtitle.
        return when {
            belowMinimum -> Pair(stringFormatter.getString(R.string.pV), false)

            exceedsMargin -> Pair(
                first = withUnderlinedLink(
                    stringFormatter.getString(R.string.nV),
                    stringFormatter.getString(R.string.oV)
                ),
                second = true
            )

            else -> Pair(
                first = "",
                second = false
            )
        }
    }

    private fun resolveInputType(
        topUpAmount: String,
        freeMargin: String,
        minimumInvestment: String
    ): InputType {
        val isAmountValid = isTopUpValid(topUpAmount, freeMargin, minimumInvestment)
        // A blank field stays DEFAULT even though it is not a valid amount, so an empty input is
        // not shown as an error.
        return if (isAmountValid.not() && topUpAmount.isNotBlank()) {
            InputType.ERROR
        } else {
            InputType.DEFAULT
        }
    }

    private fun ImmutableList<KidConsentItem>.updateConsentItems(consentText: String): ImmutableList<KidConsentItem> {
        // Items with duplicate text flip together. If no item matches, the list comes back
        // unchanged.
        return map { item ->
            if (item.text == consentText) {
                item.copy(isChecked = item.isChecked.not())
            } else {
                item
            }
        }.toImmutableList()
    }

    private fun isSubmitEnabled(
        topUpAmount: String,
        freeMargin: String,
        minimumInvestment: String,
        consents: ImmutableList<KidConsentItem>
    ): Boolean {
        val isAmountValid = isTopUpValid(topUpAmount, freeMargin, minimumInvestment)
        val allConsentsAccepted = consents.allConsentsAccepted()
        return isAmountValid && allConsentsAccepted
    }

    private fun isTopUpValid(
        topUpAmount: String,
        freeMargin: String,
        minimumInvestment: String
    ): Boolean {
        // The amount must be non-blank, free margin must reach the minimum, and the integer part
        // must lie between the minimum and free margin, both ends included.
        return topUpAmount.isBlank().not() &&
            freeMargin.parseDecimalOrZero()
                .isBelowMinimum(minimumInvestment.parseDecimalOrZero())
                .not() &&
            topUpAmount.exceedsFreeMargin(freeMargin).not() &&
            topUpAmount.isBelowMinimumInvestment(minimumInvestment).not()
    }

    private fun BigDecimal.isBelowMinimum(minimumInvestment: BigDecimal): Boolean {
        // compareTo ignores scale, so 10.0 and 10 count as equal.
        return compareTo(minimumInvestment) < 0
    }

    // Only the integer part of the entered amount is compared.
    private fun String.exceedsFreeMargin(freeMargin: String): Boolean {
        // For example, "12.99" is cut to "12". Against a margin of 12.50 the difference is
        // negative, so this is false.
        return isAmountEntered() &&
            substringBefore(DOT).parseDecimal()
                ?.subtract(freeMargin.parseDecimalOrZero())
                .isPositive()
    }

    private fun String.isBelowMinimumInvestment(minimumInvestment: String): Boolean {
        // For example, "9.99" is cut to "9". Against a minimum of "10" this gives -1, so the
        // amount is below the minimum.
        return isAmountEntered() &&
            substringBefore(DOT).parseDecimal()
                ?.subtract(minimumInvestment.parseDecimalOrZero())
                .isNegative()
    }

    private fun ImmutableList<KidConsentItem>.allConsentsAccepted(): Boolean {
        // An empty list counts as all accepted.
        return map { it.isChecked }.none { it.not() }
    }

    private fun String.isAmountEntered(): Boolean {
        // False for null, blank text or a lone ".", so both amount comparisons return false for
        // these inputs.
        return (this == DOT || isNullOrBlank()).not()
    }

    private fun withUnderlinedLink(prefix: String, suffixLink: String): String {
        // For example, prefix "A" and link "B" give "A <u>B</u>".
        return "$prefix $PREFIX_HTML_UL$suffixLink$SUFFIX_HTML_UL"
    }

    companion object {
        private const val DOT = "."
        private const val SUFFIX_HTML_UL = "</u>"
        private const val PREFIX_HTML_UL = "<u>"
        private const val PERCENT_CHAR = "%"
    }
}
