package com.pelvonex.instruments.domain.vwap.model

import java.math.BigDecimal

/**
 * Volume weighted prices of both sides of an instrument for one volume, with the midpoint and
 * each side's total volume.
 */
data class VWAP(
    val instrumentId: String,
    val askPrice: BigDecimal,
    val bidPrice: BigDecimal,
    val priceCenter: BigDecimal,
    val volume: BigDecimal,
    val askTotalVolume: Int,
    val bidTotalVolume: Int
) {
    /**
     * Distance between ask and bid moved right by the given number of places, e.g. ask 1.1012,
     * bid 1.1000 and pip position 4 give 12 pips.
     */
    fun spread(pipPosition: Int): BigDecimal = askPrice.subtract(bidPrice).movePointRight(pipPosition)
}
