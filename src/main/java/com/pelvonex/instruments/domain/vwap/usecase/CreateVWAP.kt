/*
 * Builds a VWAP snapshot for one instrument. It prices the ask and bid sides separately with the
 * same volume, lot quantity and precision. It then derives their midpoint and each side's total
 * resting volume.
 */
package com.pelvonex.instruments.domain.vwap.usecase

import com.pelvonex.instruments.domain.vwap.model.VWAP
import com.pelvonex.tick.model.TickLevel
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

internal class CreateVWAP @Inject constructor(private val calculateVWAP: CalculateVWAP) {

    fun create(
        askLevels: List<TickLevel>,
        bidLevels: List<TickLevel>,
        volume: BigDecimal,
        instrumentId: String,
        hasDepth: Boolean,
        lotsQuantity: BigDecimal,
        precision: Int
    ): VWAP {

        val askPrice =
            calculateVWAP.calculate(
                askLevels,
                volume,
                hasDepth,
                lotsQuantity,
                precision
            )
        val bidPrice =
            calculateVWAP.calculate(
                bidLevels,
                volume,
                hasDepth,
                lotsQuantity,
                precision
            )
        // The midpoint is rounded HALF_UP at the same precision, e.g. bid 1.1000 and ask 1.1003
        // give 2.2003/2 = 1.10015, which becomes 1.1002.
        val priceCenter =
            bidPrice.add(askPrice).divide(BigDecimal(2), precision, RoundingMode.HALF_UP)

        return VWAP(
            instrumentId = instrumentId,
            askPrice = askPrice,
            bidPrice = bidPrice,
            priceCenter = priceCenter,
            volume = volume,
            askTotalVolume = askLevels.map { it.volume }.sum(),
            bidTotalVolume = bidLevels.map { it.volume }.sum()
        )
    }
}
