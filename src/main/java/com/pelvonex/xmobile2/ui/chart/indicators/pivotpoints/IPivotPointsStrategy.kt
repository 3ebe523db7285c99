package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

import com.pelvonex.xmobile2.domain.models.candles.Candle

/**
 * Computes pivot lines from candles and timestamps, merged with the previous lines.
 */
interface IPivotPointsStrategy {
    fun calculatePivotPoints(
        pivotCandles: List<Candle>,
        timestamps: LongArray,
        previous: Array<PivotPointLine>
    ): Array<PivotPointLine>
}
