/*
 * Computes a volume-weighted average price by consuming levels in list order until the requested
 * size is filled or the levels run out.
 */
package com.pelvonex.instruments.domain.vwap.usecase

import com.pelvonex.tick.model.TickLevel
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

internal class CalculateVWAPByIteratingLevels @Inject constructor() {

    fun calculate(
        tickLevels: List<TickLevel>,
        size: BigDecimal,
        precision: Int
    ): BigDecimal {
        var sumVolume = BigDecimal.ZERO
        var resultVolume = size

        var i = 0
        while (resultVolume > BigDecimal.ZERO && i < tickLevels.size) {

            var volume = tickLevels[i].volume.toBigDecimal()

            // Only the remainder is taken from the last level used. E.g. size 150 against 100 at
            // 10 and 100 at 11 takes 50 at 11, giving (1000+550)/150 = 10.333.
            if (resultVolume < volume) {
                volume = resultVolume
            }

            resultVolume -= volume

            sumVolume =
                sumVolume.add(volume.multiply(tickLevels[i].price))
            i++
        }

        // Divides by the volume actually filled, so an early run-out averages only what the levels
        // held.
        return sumVolume.divide(
            size.subtract(resultVolume),
            precision,
            RoundingMode.HALF_UP
        )
    }

}
