/*
 * Converts a protocol candle into the domain Candle: prices and volume go through toFloat, and
 * both timestamps are read from their time property.
 */
package com.pelvonex.xmobile2.data.candles.mapper

import com.pelvonex.xmobile2.domain.models.candles.Candle
import com.pelvonex.backend.xapi.xapi5.protocol.Candle as XAPI5_Candle

/**
 * The isComplete and interval values pass through unchanged.
 */
fun XAPI5_Candle.toCandle() = Candle(
    close = getClose().toFloat(),
    high = getHigh().toFloat(),
    low = getLow().toFloat(),
    open = getOpen().toFloat(),
    isComplete = isComplete(),
    timestamp = getTime().time,
    updateTimestamp = getUpdateTimeMillis().time,
    interval = getInterval(),
    volume = getVolume().toFloat(),
)
