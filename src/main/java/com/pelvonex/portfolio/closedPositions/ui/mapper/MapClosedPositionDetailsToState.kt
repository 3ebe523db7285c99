/*
 * Converts a closed position's type-specific details into display text for its UI state, choosing
 * the output variant from the subtype of the details. Bond details carry nothing and map to a
 * fixed object. CFD money fields are fixed at two decimals, while stop loss and take profit use
 * the price precision passed in by the caller. Cash values are also fixed at two decimals, and
 * their optional conversion rates are built from the rate plus a localized currency-pair fragment.
 */
package com.pelvonex.portfolio.closedPositions.ui.mapper

import com.pelvonex.bigdecimal.domain.ext.formatWithPrecision
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.portfolio.closedPositions.domain.model.ClosedPositionDetails
import com.pelvonex.portfolio.closedPositions.domain.model.ConversionRate
import com.pelvonex.portfolio.closedPositions.ui.model.ClosedPositionStateDetails
import javax.inject.Inject

internal class MapClosedPositionDetailsToState @Inject constructor(private val stringFormatter: IStringFormatter) {
    /**
     * Writes the rate with four decimal places, then appends the localized fragment filled with
     * the base and converted currency codes, separated by one space.
     */
    private fun formatConversionRate(conversionRate: ConversionRate): String {
        val result = conversionRate.rate.formatWithPrecision(4)
        val conversionString = stringFormatter.getStringWithData(
            R.string.C10,
            mapOf(
                "baseCurrency" to conversionRate.baseCurrency,
                "convertedCurrency" to conversionRate.convertedCurrency,
            )
        )
        return "$result $conversionString"
    }

    /**
     * The when is an expression with no else branch, so the compiler requires a branch for every
     * ClosedPositionDetails subtype, and a new subtype will not build until one is added here. The
     * precision argument only affects the CFD stop loss and take profit.
     */
    fun map(details: ClosedPositionDetails, precision: Int): ClosedPositionStateDetails {
        return when (details) {
            is ClosedPositionDetails.BondsClosedPositionDetails -> ClosedPositionStateDetails.BondsClosedPositionStateDetails
            is ClosedPositionDetails.CfdClosedPositionDetails -> {
                val rolloverText = details.rollover.formatWithPrecision(2)
                val marginText = details.margin.formatWithPrecision(2)
                val swapText = details.swap.formatWithPrecision(2)
                // A missing stop loss or take profit is shown as "-", never as an empty field.
                val stopLossText = details.stopLoss?.run { formatWithPrecision(precision) } ?: "-"
                val takeProfitText = details.takeProfit?.run { formatWithPrecision(precision) } ?: "-"
                ClosedPositionStateDetails.CfdClosedPositionStateDetails(
                    rolloverText,
                    marginText,
                    swapText,
                    stopLossText,
                    takeProfitText
                )
            }

            is ClosedPositionDetails.CashClosedPositionDetails -> {
                val openValueText = details.openValue.formatWithPrecision(2)
                val closeValueText = details.closeValue.formatWithPrecision(2)
                // Unlike the CFD placeholders, an absent conversion rate stays null in the
                // resulting state instead of becoming "-".
                val openConversionRate = details.openConversionRate?.run { formatConversionRate(this) }
                val closeConversionRate = details.closeConversionRate?.run { formatConversionRate(this) }
                ClosedPositionStateDetails.CashClosedPositionStateDetails(
                    openValueText,
                    closeValueText,
                    openConversionRate,
                    closeConversionRate
                )
            }
        }
    }
}
