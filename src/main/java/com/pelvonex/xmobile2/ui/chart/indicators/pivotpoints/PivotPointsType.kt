/*
 * Each value names a pivot point calculation. calculate creates a PivotPointsContext, has it build
 * a strategy from the five colours and this value, and returns that strategy's
 * calculatePivotPoints result for the given candles, timestamps and previous lines.
 */
package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

import com.pelvonex.xmobile2.domain.models.candles.Candle

enum class PivotPointsType {
    STANDARD,
    CLASSIC,
    WOODIE,
    FIBONACCI,
    CAMARILLA,
    DEMARK,
    ;

    /**
     * A new context is created on every call.
     */
    fun calculate(
        candles: List<Candle>,
        pivotPointLineColor: Int,
        resistance1support1LineColor: Int,
        resistance2support2LineColor: Int,
        resistance3support3LineColor: Int,
        resistance4support4LineColor: Int,
        timestamps: LongArray,
        previous: Array<PivotPointLine>,
    ): Array<PivotPointLine> =
        PivotPointsContext()
            .createStrategy(
                pivotPointLineColor,
                resistance1support1LineColor,
                resistance2support2LineColor,
                resistance3support3LineColor,
                resistance4support4LineColor,
                this,
            ).calculatePivotPoints(candles, timestamps, previous)
}
