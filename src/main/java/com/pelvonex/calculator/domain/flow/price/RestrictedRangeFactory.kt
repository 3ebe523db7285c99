/*
 * Builds a closed price range around a lower and an upper limit, widening each side by a minimum
 * distance that calcMinDistanceInPrice derives from omd and the pip settings.
 */
package com.pelvonex.calculator.domain.flow.price

import com.pelvonex.instruments.domain.base.model.instrument.PipsSettings
import com.pelvonex.instruments.domain.calcMinDistanceInPrice
import java.math.BigDecimal
import kotlin.ranges.ClosedRange

object RestrictedRangeFactory {
    fun createRange(
            upperLimitPrice: BigDecimal,
            lowerLimitPrice: BigDecimal,
            omd: BigDecimal,
            pipsSettings: PipsSettings
    ): ClosedRange<BigDecimal> {
        // Both limits are widened by this distance: lower 1.10, upper 1.20, distance 0.01 gives
        // 1.09..1.21.
        val minDistancePrice = calcMinDistanceInPrice(omd, pipsSettings)
        // When lowerLimitPrice exceeds upperLimitPrice by more than twice the distance, start ends
        // up above endInclusive, so the range is empty and contains no value.
        return (lowerLimitPrice.subtract(minDistancePrice))
                .rangeTo(upperLimitPrice.add(minDistancePrice))
    }
}
