/*
 * Prices one side of an order book for a requested volume. It uses the top level's price when
 * depth is off, the top level is empty or it covers the volume; otherwise it averages over deeper
 * levels. The result is rounded up to the given precision.
 */
package com.pelvonex.instruments.domain.vwap.usecase

import com.pelvonex.tick.model.TickLevel
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

internal class CalculateVWAP @Inject constructor(private val calculateVWAPByIteratingLevels: CalculateVWAPByIteratingLevels) {

    fun calculate(
        tickLevels: List<TickLevel>,
        lots: BigDecimal,
        hasDepth: Boolean,
        lotsQuantity: BigDecimal,
        precision: Int
    ): BigDecimal {

        // first() throws NoSuchElementException on an empty list, so every side passed in needs at
        // least one level.
        val top = tickLevels.first()

        // The volume to fill is the per-lot quantity times the lot count, e.g. 2 lots of quantity
        // 1000 gives 2000.
        val volumeToCount = lotsQuantity.multiply(lots)

        if (lots < BigDecimal.ZERO) {
            throw RuntimeException("can't calculate vwap for volume=$lots")
        }

        // Walk the depth only when the requested volume exceeds the top level
        val result =
            if (!hasDepth || top.volume == 0 || volumeToCount <= top.volume.toBigDecimal()) {
                top.price
            } else {
                calculateVWAPByIteratingLevels.calculate(tickLevels, volumeToCount, precision)
            }

        // CEILING rounds toward positive infinity, e.g. 1.23451 at precision 4 becomes 1.2346.
        return result.setScale(precision, RoundingMode.CEILING)
    }
}
