/*
 * Builds UI rows for order candidates. The public list method first filters candidates by
 * portfolio status or volume. createItem then maps each remaining candidate to an
 * OrderCandidateItem, using private helpers that pick the buy or sell badge, title the currency
 * pair and spell out whole and fractional quantities. Labels come from the injected string
 * formatter, and percentages from the injected BigDecimal translation use case. Money values show
 * two decimals and the exchange rate four, each prefixed with ≈.
 */
package com.pelvonex.savingsportfolio.ui.common.ordercandidateitem

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.ext.formatPercentOrDefault
import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.bigdecimal.domain.ext.isNotZero
import com.pelvonex.designsystem.profit.componentsnew.BadgeNew
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.savingsportfolio.domain.model.OrderCandidate
import com.pelvonex.savingsportfolio.domain.model.SavingsPortfolioStatus
import com.pelvonex.savingsportfolio.domain.model.Side
import com.pelvonex.savingsportfolio.domain.model.toKeyString

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

private const val DECIMAL_PRECISION_2 = 2
private const val DECIMAL_PRECISION_4 = 4

class OrderCandidateItemsFactory @Inject constructor(
    private val stringFormatter: IStringFormatter,
    private val bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase,
) : IOrderCandidateItemsFactory {

    override fun createOrderCandidateItemList(
        orderCandidates: List<OrderCandidate>,
        accountCurrency: String,
        savingsPortfolioStatus: SavingsPortfolioStatus?
    ): ImmutableList<OrderCandidateItem> {
        // When a status is given, volume is ignored: every candidate is kept unless the status is
        // NEW, in which case the result is an empty list.
        return orderCandidates
            .filter {
                // Without a status, only candidates with a non-zero volume are kept
                savingsPortfolioStatus?.let { it != SavingsPortfolioStatus.NEW } ?: it.volume.isNotZero()
            }
            .map { createItem(it, accountCurrency) }
            .toImmutableList()
    }

    private fun createItem(
        candidate: OrderCandidate,
        accountCurrency: String,
    ): OrderCandidateItem {
        val (badgeStyle, badgeText) = candidate.side.badgeFor()
        // The exchange-rate row is hidden when the instrument trades in the account currency, and
        // volume is shown with the candidate's own volumePrecision rather than a fixed precision.
        return OrderCandidateItem(
            id = candidate.instrumentKey.toKeyString(),
            title = candidate.instrumentDisplayName,
            nominalValue = "≈${candidate.nominalValue.formatWithPrecision(DECIMAL_PRECISION_2)}",
            commission = "≈${candidate.commission.formatWithPrecision(DECIMAL_PRECISION_2)}",
            exchangeRateTitle = currencyPairTitle(accountCurrency, candidate.currency),
            exchangeRate = "≈${candidate.conversionRate.formatWithPrecision(DECIMAL_PRECISION_4)}",
            isExchangeRateVisible = accountCurrency != candidate.currency,
            volume = "≈${candidate.volume.formatWithPrecision(candidate.volumePrecision)}",
            currency = accountCurrency,
            volumeDescription = candidate.volume.formatQuantity(),
            badgeText = badgeText,
            badgeStyle = badgeStyle,
            percentage = candidate.percentage.formatPercentOrDefault(bigDecimalTranslationUseCase, 0),
            category = candidate.category,
        )
    }

    /**
     * The style comes first in the pair, matching the destructuring order in createItem.
     */
    private fun Side.badgeFor(): Pair<BadgeNew.Style, String> = when (this) {
        Side.BUY -> BadgeNew.Style.BUY to stringFormatter.getString(R.string.g5)
        Side.SELL -> BadgeNew.Style.SELL to stringFormatter.getString(R.string.h5)
    }

    /**
     * Instrument currency comes first, so an instrument in "usd" on a "rub" account gives
     * "USD/RUB".
     */
    private fun currencyPairTitle(accountCurrency: String, instrumentCurrency: String): String =
        stringFormatter.getFormattedString(
            R.string.hV,
            "${instrumentCurrency.uppercase()}/${accountCurrency.uppercase()}"
        )

    private fun BigDecimal.formatQuantity(): String {
        // A scale of zero or less after stripping zeros means a whole number, for example 3.000
        // becomes 3 and 300 becomes 3E+2, so both take the plain branch.
        return if (stripTrailingZeros().scale() <= 0) {
            stringFormatter.getFormattedString(R.string.rV, setScale(0, RoundingMode.DOWN).toString())
        } else {
            // For 2.75, total is "2" and the remainder by one is "0.75", and both are passed as
            // named values to the string template.
            val total = setScale(0, RoundingMode.DOWN)
            val shares = total.toString()
            val partialShares = remainder(BigDecimal.ONE).toString()
            stringFormatter.getStringWithData(
                R.string.qV,
                mapOf(
                    "total" to shares,
                    "fractional" to partialShares
                )
            )
        }
    }
}
