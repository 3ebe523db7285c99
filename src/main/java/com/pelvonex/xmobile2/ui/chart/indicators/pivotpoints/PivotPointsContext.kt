/*
 * Maps a PivotPointsType to a new strategy object that computes and colours that type's lines, so
 * callers such as PivotPointsViewModel hold only IPivotPointsStrategy. The class keeps no state,
 * and each call builds a fresh instance. The when is used as a value, so it must stay exhaustive:
 * a new PivotPointsType needs a branch here.
 */
package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

import androidx.annotation.ColorInt

/**
 * Picks the strategy of a pivot points type. Every type gets the five colours; each strategy uses
 * those of the lines it draws.
 */
class PivotPointsContext {

    fun createStrategy(
        @ColorInt pivotPointLineColor: Int,
        @ColorInt resistance1support1LineColor: Int,
        @ColorInt resistance2support2LineColor: Int,
        @ColorInt resistance3support3LineColor: Int,
        @ColorInt resistance4support4LineColor: Int,
        type: PivotPointsType,
    ): IPivotPointsStrategy = when (type) {
        // Standard receives only the first three colours, for the pivot and the first two
        // resistance/support ranks.
        PivotPointsType.STANDARD -> PivotPointsStandardStrategy(
            pivotPointLineColor,
            resistance1support1LineColor,
            resistance2support2LineColor,
        )
        PivotPointsType.CLASSIC -> PivotPointsClassicStrategy(
            pivotPointLineColor,
            resistance1support1LineColor,
            resistance2support2LineColor,
            resistance3support3LineColor,
            resistance4support4LineColor,
        )
        PivotPointsType.WOODIE -> PivotPointsWoodieStrategy(
            pivotPointLineColor,
            resistance1support1LineColor,
            resistance2support2LineColor,
            resistance3support3LineColor,
            resistance4support4LineColor,
        )
        // Fibonacci receives four colours, up to the third rank.
        PivotPointsType.FIBONACCI -> PivotPointsFibonacciStrategy(
            pivotPointLineColor,
            resistance1support1LineColor,
            resistance2support2LineColor,
            resistance3support3LineColor,
        )
        PivotPointsType.CAMARILLA -> PivotPointsCamarillaStrategy(
            pivotPointLineColor,
            resistance1support1LineColor,
            resistance2support2LineColor,
            resistance3support3LineColor,
            resistance4support4LineColor,
        )
        // DeMark receives two colours; its max and min lines both take the R1/S1 colour.
        PivotPointsType.DEMARK -> PivotPointsDemarkStrategy(
            pivotPointLineColor,
            resistance1support1LineColor,
        )
    }
}
