/*
 * Maps a position's basic details into BasicDetailsData for display. The side picks a background,
 * a label and a color, while volume, open price and profit are normalized as BigDecimal values
 * whose scale later decides how many decimals the view shows. The object holds no state, so
 * createDetails can be called on every update.
 */
package com.pelvonex.xmobile2.ui.positiondetails.basic

import com.pelvonex.bigdecimal.domain.ext.roundToCentsHalfUp
// Aliased so that the extension is called instead of the BigDecimal member of the same name.
import com.pelvonex.bigdecimal.domain.ext.stripTrailingZerosPlain as stripTrailingZerosExt
import com.pelvonex.calculator.domain.model.Side
import com.pelvonex.trading.legacy.calculator.position.IPositionDetailsCalculator.PositionBasicDetails
import com.pelvonex.xui.R
import com.pelvonex.localizations.R as StringsR
import com.pelvonex.designsystem.profit.R as ProfitR
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Factory for creating BasicDetailsData from basic position details
 */
object BasicDetailsFactory {
    fun createDetails(
        basicDetails: PositionBasicDetails, instrumentPrecision: Int
    ): BasicDetailsData {
        // Any side other than BUY gets the sell background, label and color.
        val background = if (basicDetails.type == Side.BUY) {
            R.drawable.bg_position_side_buy
        } else {
            R.drawable.bg_position_side_sell
        }
        val textRes = if (basicDetails.type == Side.BUY) {
            StringsR.string.position_side_buy
        } else {
            StringsR.string.position_side_sell
        }
        val textColor = if (basicDetails.type == Side.BUY) {
            ProfitR.attr.colorPositive
        } else {
            ProfitR.attr.colorNegative
        }
        val lots = basicDetails.volume.stripTrailingZerosExt()
        // Rounds HALF_UP to the instrument's digits: with precision 5, 1.234565 becomes 1.23457,
        // and a shorter value is zero-padded, so 1.2 becomes 1.20000.
        val openPrice = basicDetails.openPrice.setScale(instrumentPrecision, RoundingMode.HALF_UP)
        val profit = basicDetails.profit?.roundToCentsHalfUp()
        // BigDecimal.compareTo returns only -1, 0 or 1, so a zero profit falls to the neutral
        // color, and so does a null profit, for which the expression yields null. The sign is read
        // from the unrounded profit.
        val profitColor = when (basicDetails.profit?.compareTo(BigDecimal.ZERO)) {
            1 -> ProfitR.attr.colorPositive
            -1 -> ProfitR.attr.colorNegative
            else -> ProfitR.attr.colorNeutral
        }
        val currency = basicDetails.currency
        return BasicDetailsData(
            typeBackground = background,
            typeText = textRes,
            typeColor = textColor,
            lotsText = lots,
            openPrice = openPrice,
            profit = profit,
            profitColor = profitColor,
            currency = currency
        )
    }
}
