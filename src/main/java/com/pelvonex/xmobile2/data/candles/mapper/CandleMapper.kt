package com.pelvonex.xmobile2.data.candles.mapper

import com.pelvonex.xmobile2.domain.models.candles.Candle
import com.pelvonex.backend.xapi.xapi5.protocol.Candle as XAPI5_Candle

/**
 * Prices and volume are narrowed to Float, so digits beyond Float precision are lost.
 */
fun XAPI5_Candle.toCandle() = Candle(
    close = close.toFloat(),
    high = high.toFloat(),
    low = low.toFloat(),
    open = open.toFloat(),
    isComplete = isComplete,
    candleDate = time.time,
    updateTimeDate = updateTimeMillis.time,
    interval = interval,
    volume = volume.toFloat(),
)
