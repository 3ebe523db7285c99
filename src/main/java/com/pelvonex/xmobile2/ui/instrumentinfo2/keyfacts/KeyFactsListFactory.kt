/*
 * Turns an instrument's figures into an ordered list of labelled key-fact rows whose values are
 * display strings. Each builder creates a fresh list, appends one typed item per figure in a fixed
 * order and returns it, so the row order on screen follows the add calls. A missing figure never
 * drops its row; the row shows "-" instead. Numbers are rounded with roundToCentsHalfUp and then
 * shown as plain strings, with a trailing percent sign, or through formatWithUnits with the
 * translation use case.
 */
package com.pelvonex.xmobile2.ui.instrumentinfo2.keyfacts

import com.pelvonex.bigdecimal.IBigDecimalTranslationUseCase
import com.pelvonex.bigdecimal.domain.ext.formatWithUnits
import com.pelvonex.bigdecimal.domain.ext.isNonNullNonZero
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.xmobile2.domain.models.fundamentals.Fundamentals
import com.pelvonex.xmobile2.domain.models.fundselector.FundSelector
import java.math.BigDecimal
import java.math.MathContext

/**
 * Utility class for creating KeyFacts tabs UI elements based on data
 */
object KeyFactsListFactory {

    /**
     * Builds eleven rows from fundamentals, and the list always has eleven entries whatever fields
     * are null, so an empty result never comes from here.
     */
    fun createFundamentalsItems(
        fundamentals: Fundamentals,
        bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase
    ): List<KeyFactsItem> {
        val keyFacts: MutableList<KeyFactsItem> = ArrayList()
        keyFacts.add(
            MarketCapitalization(
                fundamentals.marketCapitalization?.run {
                    // Only this row goes through formatWithUnits, with the translation use case
                    // and the argument 2, rather than plain rounding.
                    formatWithUnits(bigDecimalTranslationUseCase, 2)
                } ?: "-"
            )
        )
        // Percentage rows put the rounded BigDecimal into a string template, which uses toString,
        // and append "%". Ratio rows use toPlainString with no sign.
        keyFacts.add(
            DividendYield(
                fundamentals.dividendYield?.run { "${roundToCentsHalfUp()}%" } ?: "-"
            )
        )
        keyFacts.add(
            NetProfitMargin(
                fundamentals.netProfitMargin?.run { "${roundToCentsHalfUp()}%" } ?: "-"
            )
        )
        keyFacts.add(
            Eps(
                fundamentals.eps?.run { roundToCentsHalfUp().toPlainString() } ?: "-"
            )
        )
        keyFacts.add(
            PeRatio(
                fundamentals.peRatio?.run { roundToCentsHalfUp().toPlainString() } ?: "-"
            )
        )
        keyFacts.add(
            PbRatio(
                fundamentals.pbRatio?.run { roundToCentsHalfUp().toPlainString() } ?: "-"
            )
        )
        keyFacts.add(
            Roe(
                fundamentals.roe?.run { "${roundToCentsHalfUp()}%" } ?: "-"
            )
        )
        keyFacts.add(
            Roic(
                fundamentals.roic?.run { "${roundToCentsHalfUp()}%" } ?: "-"
            )
        )
        keyFacts.add(
            DebtToEquityRatio(
                fundamentals.debtToEquityRatio?.run { "${roundToCentsHalfUp()}%" } ?: "-"
            )
        )
        keyFacts.add(
            Beta(fundamentals.beta?.run { roundToCentsHalfUp().toPlainString() } ?: "-")
        )
        keyFacts.add(
            EvEbitda(fundamentals.evEbitda?.run { roundToCentsHalfUp().toPlainString() } ?: "-")
        )
        return keyFacts
    }

    /**
     * Builds twelve rows from fund-selector data; like the fundamentals builder, it always returns
     * every row.
     */
    fun createFundSelectorItems(
        fundSelector: FundSelector,
        bigDecimalTranslationUseCase: IBigDecimalTranslationUseCase
    ): List<KeyFactsItem> {
        val keyFacts: MutableList<KeyFactsItem> = ArrayList()

        keyFacts.add(
            NetAssetClass(
                fundSelector.netAssets?.run {
                    formatWithUnits(bigDecimalTranslationUseCase, 2)
                } ?: "-"
            )
        )
        keyFacts.add(
            ThreeYearStandardDeviation(
                fundSelector.threeYearStandardDeviation?.run { "${roundToCentsHalfUp()}%" } ?: "-"
            )
        )
        // Total expense ratio, yield to maturity and effective duration are shown as rounded plain
        // numbers without a percent sign.
        keyFacts.add(
            TotalExpenseRatio(
                fundSelector.totalExpenseRatio?.run { roundToCentsHalfUp().toPlainString() } ?: "-"
            )
        )
        // P/E and P/B are the inverses of the earnings-to-price and book-to-price values
        keyFacts.add(
            PeRatio(
                if (fundSelector.earningsToPrice.isNonNullNonZero()) {
                    // BigDecimal.divide throws on a zero divisor, so the guard must stay ahead of
                    // this call. The !! assumes the guard has already excluded null. DECIMAL32
                    // keeps seven significant digits: an earnings-to-price of 0.03 gives 33.33333
                    // before roundToCentsHalfUp.
                    BigDecimal.ONE.divide(fundSelector.earningsToPrice!!, MathContext.DECIMAL32)
                        .roundToCentsHalfUp().toPlainString()
                } else {
                    "-"
                }
            )
        )
        keyFacts.add(
            PbRatio(
                if (fundSelector.bookToPrice.isNonNullNonZero()) {
                    // Same inversion as above: a book-to-price of 0.25 gives 4 before rounding,
                    // and a failed guard gives "-".
                    BigDecimal.ONE.divide(fundSelector.bookToPrice!!, MathContext.DECIMAL32)
                        .roundToCentsHalfUp().toPlainString()
                } else {
                    "-"
                }
            )
        )
        keyFacts.add(
            YieldToMaturity(
                fundSelector.yieldToMaturity?.run { roundToCentsHalfUp().toPlainString() } ?: "-"
            )
        )
        keyFacts.add(
            EffectiveDuration(
                fundSelector.effectiveDuration?.run { roundToCentsHalfUp().toPlainString() } ?: "-"
            )
        )
        keyFacts.add(
            Roe(
                fundSelector.roe?.run { "${roundToCentsHalfUp()}%" } ?: "-"
            )
        )
        keyFacts.add(
            Roa(
                fundSelector.roa?.run { "${roundToCentsHalfUp()}%" } ?: "-"
            )
        )
        keyFacts.add(
            ThreeYearsAlpha(
                fundSelector.threeYearsAlpha?.run { roundToCentsHalfUp().toPlainString() } ?: "-"
            )
        )
        keyFacts.add(
            ThreeYearsBeta(
                fundSelector.threeYearsBeta?.run { roundToCentsHalfUp().toPlainString() } ?: "-"
            )
        )
        keyFacts.add(
            DistributionYield(
                fundSelector.distributionYield?.run { "${roundToCentsHalfUp()}%" } ?: "-"
            )
        )
        return keyFacts
    }
}
