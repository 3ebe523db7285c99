/*
 * Computes the net profit of open positions as a percentage of the capital they use. Each total
 * comes from sumValues, and the profit total is divided by the nominal-value total or, when that
 * is not positive, by a per-side margin total.
 */
package com.pelvonex.trading.legacy.profit.domain.usecase

import com.pelvonex.bigdecimal.domain.ext.addNullable
import com.pelvonex.bigdecimal.domain.ext.maxOfNullable
import com.pelvonex.bigdecimal.domain.ext.isPositive
import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.trading.legacy.profit.domain.model.OpenPositionWithProfit
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class CalculateTotalProfitPercentage @Inject constructor() {

    /**
     * Folds the mapped values with addNullable starting from null, so an empty list yields null; a
     * non-null sum then goes through roundToCentsHalfUp.
     */
    private fun sumValues(
        list: List<OpenPositionWithProfit>,
        transform: (OpenPositionWithProfit) -> BigDecimal?
    ): BigDecimal? {
        return list
            .map { transform(it) }
            .fold<BigDecimal?, BigDecimal?>(null) { acc, element ->
                acc.addNullable(element)
            }
            ?.roundToCentsHalfUp()
    }

    operator fun invoke(openPositionsWithProfits: List<OpenPositionWithProfit>): BigDecimal? {
        val totalProfit = sumValues(openPositionsWithProfits) { it.profit?.netProfit }
        val totalNominalValue = sumValues(openPositionsWithProfits) { it.openPosition.nominalValue }
        val totalMarginBuy = sumValues(openPositionsWithProfits.filter { it.openPosition.side == Side.BUY }) { it.openPosition.margin }
        val totalMarginSell = sumValues(openPositionsWithProfits.filter { it.openPosition.side == Side.SELL }) { it.openPosition.margin }

        // Uses the greater of the two margin sums; if both sides are open, only one is used.
        val totalValueUsed = totalNominalValue.takeIf { it.isPositive() } ?: maxOfNullable(totalMarginBuy, totalMarginSell)
        return if (totalValueUsed.isPositive() && totalProfit != null) {
            // Divides to four decimal places with HALF_UP, then shifts two places to give a
            // percentage: a profit of 12.35 over 1000 is 0.01235, which rounds to 0.0124 and is
            // returned as 1.24.
            totalProfit.divide(
                totalValueUsed,
                4,
                RoundingMode.HALF_UP
            )?.movePointRight(2)
        } else {
            // A null result means there is no positive base or no profit total.
            null
        }
    }
}
