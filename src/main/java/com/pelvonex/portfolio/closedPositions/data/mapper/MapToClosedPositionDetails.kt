/*
 * Picks the details variant of a proto closed position. It checks for bonds, cash and CFD details
 * in that order and builds the matching domain type. Optional sub-fields become null when the
 * message does not carry them.
 */
package com.pelvonex.portfolio.closedPositions.data.mapper

import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionDetails
import com.pelvonex.portfolio.closedPositions.domain.model.ConversionRate
import pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.ClosedPosition
import javax.inject.Inject

internal class MapToClosedPositionDetails @Inject constructor() {

    fun map(closedPosition: ClosedPosition) = with(closedPosition) {
        // The first present variant wins. A position that carries none of the three makes the else
        // branch throw an IllegalStateException, which aborts mapping of the whole position.
        when {
            // Bond positions carry no extra values, so a single shared object is returned.
            hasBondsClosedPositionDetails() -> ClosedPositionDetails.BondsClosedPositionDetails
            // Each conversion rate is built first and then dropped by takeIf when its has-check is
            // false. A rate that is not set therefore becomes null rather than a rate made from
            // default values.
            hasCashClosedPositionDetails() -> ClosedPositionDetails.CashClosedPositionDetails(
                openValue = cashClosedPositionDetails.openValue.toBigDecimal(),
                closeValue = cashClosedPositionDetails.closeValue.toBigDecimal(),
                openConversionRate = cashClosedPositionDetails.openConversionRate.toConversionRate()
                    .takeIf { cashClosedPositionDetails.hasOpenConversionRate() },
                closeConversionRate = cashClosedPositionDetails.closeConversionRate.toConversionRate()
                    .takeIf { cashClosedPositionDetails.hasCloseConversionRate() }
            )

            // Rollover, margin and swap are always converted. Stop loss and take profit become
            // null unless their has-check is true.
            hasCfdClosedPositionDetails() -> ClosedPositionDetails.CfdClosedPositionDetails(
                rollover = cfdClosedPositionDetails.rollover.toBigDecimal(),
                margin = cfdClosedPositionDetails.margin.toBigDecimal(),
                swap = cfdClosedPositionDetails.swap.toBigDecimal(),
                stopLoss = cfdClosedPositionDetails.stopLoss.toBigDecimal()
                    .takeIf { cfdClosedPositionDetails.hasStopLoss() },
                takeProfit = cfdClosedPositionDetails.takeProfit.toBigDecimal()
                    .takeIf { cfdClosedPositionDetails.hasTakeProfit() }
            )
            else -> error("Unknown ClosedPositionDetails type")
        }
    }

    /**
     * Copies the rate as a BigDecimal along with its base and converted currency codes.
     */
    private fun pl.pelvonex.ipax.pub.grpc.portfolioclosedposition.v1.ConversionRate.toConversionRate(): ConversionRate {
        return ConversionRate(
            rate = this.rate.toBigDecimal(),
            baseCurrency = baseCurrency,
            convertedCurrency = convertedCurrency
        )
    }
}
