package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

/**
 * Computes pivot lines from candles and timestamps; previousPivotPoints is nullable.
 */
interface IPivotPointsStrategy {
    fun calculatePivotPoints(
        pivotCandles: List<*>,
        timestamps: LongArray,
        previousPivotPoints: Array<PivotPointLine>?
    ): Array<PivotPointLine>
}
