/*
 * One price candle with open, high, low and close prices, timing fields and traded volume.
 */
package com.pelvonex.xmobile2.domain.models.candles

data class Candle(
    val close: Float,
    val high: Float,
    val low: Float,
    val open: Float,
    val isComplete: Boolean,
    val timestamp: Long,
    val updateTimestamp: Long,
    val interval: Long,
    val volume: Float,
)
