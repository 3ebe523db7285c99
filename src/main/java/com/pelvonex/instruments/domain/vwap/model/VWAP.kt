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
)
