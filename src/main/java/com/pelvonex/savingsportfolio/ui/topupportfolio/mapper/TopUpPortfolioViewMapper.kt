/*
 * Builds the top-up screen's Content state by comparing the free margin with the minimum
 * investment amount. That single comparison sets the enabled flag and picks the sufficient or
 * insufficient localized text for the title, subtitle and button. The comparison always uses the
 * unrounded amounts. Only the displayed minimum is rounded up to whole units, and the free margin
 * is formatted with precision 2.
 */
package com.pelvonex.savingsportfolio.ui.topupportfolio.mapper

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.domain.model.FreeMargin
import com.pelvonex.savingsportfolio.domain.model.allocation.MinimumInvestment
import com.pelvonex.savingsportfolio.ui.topupportfolio.TopUpPortfolioState
import javax.inject.Inject
import java.math.BigDecimal
import java.math.RoundingMode

class TopUpPortfolioViewMapper @Inject constructor(
    private val stringFormatter: IStringFormatter,
) : ITopUpPortfolioViewMapper {
    /**
     * Each of the three message helpers repeats the sufficiency check, picks one of two string
     * resource ids and resolves it through the injected formatter.
     */
    private fun getFreeMarginMessage(
        freeMargin: BigDecimal,
        minimumInvestment: BigDecimal,
    ): String {
        val message =
            if (isFreeMarginSufficient(freeMargin, minimumInvestment)) {
                R.string.top_up_free_margin_message_sufficient
            } else {
                R.string.top_up_free_margin_message_insufficient
            }
        return stringFormatter.getString(message)
    }

    private fun getMinimumInvestmentMessage(
        freeMargin: BigDecimal,
        minimumInvestment: BigDecimal,
    ): String {
        val message =
            if (isFreeMarginSufficient(freeMargin, minimumInvestment)) {
                R.string.top_up_minimum_investment_message_sufficient
            } else {
                R.string.top_up_minimum_investment_message_insufficient
            }
        return stringFormatter.getString(message)
    }

    private fun getActionMessage(
        freeMargin: BigDecimal,
        minimumInvestment: BigDecimal,
    ): String {
        val message =
            if (isFreeMarginSufficient(freeMargin, minimumInvestment)) {
                R.string.top_up_action_message_sufficient
            } else {
                R.string.top_up_action_message_insufficient
            }
        return stringFormatter.getString(message)
    }

    /**
     * BigDecimal comparison operators use compareTo, so scale is ignored: 100.00 against 100
     * counts as sufficient, and equality passes.
     */
    private fun isFreeMarginSufficient(
        freeMargin: BigDecimal,
        minimumInvestment: BigDecimal,
    ): Boolean = freeMargin >= minimumInvestment

    /**
     * Rounding UP at scale 0 turns a minimum of 99.2 into 100, while 100.00 stays 100. isEnabled
     * and the texts still compare the raw 99.2, so a free margin of 99.5 counts as sufficient even
     * though the displayed minimum is 100.
     */
    override fun map(
        minimumInvestment: MinimumInvestment,
        freeMargin: FreeMargin,
    ): TopUpPortfolioState.Content =
        TopUpPortfolioState.Content(
            minimumInvestment = minimumInvestment.amount
                .setScale(
                    0,
                    RoundingMode.UP,
                ).formatWithPrecision(0),
            freeMargin = freeMargin.freeMargin.formatWithPrecision(2),
            currency = minimumInvestment.currency,
            isEnabled =
                isFreeMarginSufficient(
                    freeMargin.freeMargin,
                    minimumInvestment.amount,
                ),
            title = getFreeMarginMessage(freeMargin.freeMargin, minimumInvestment.amount),
            subtitle = getMinimumInvestmentMessage(freeMargin.freeMargin, minimumInvestment.amount),
            buttonText = getActionMessage(freeMargin.freeMargin, minimumInvestment.amount),
        )
}
