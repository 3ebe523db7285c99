/*
 * Computes Camarilla levels from one candle and hands them to PivotPointsLevelsStrategy, which
 * spreads them over the chart's timestamps. The nine line types and the nine colours are listed in
 * the same order as the values levels returns. That is why each colour from R1 to R4 appears
 * twice: R1 and S1 share one colour, as do R2/S2, R3/S3 and R4/S4.
 */
package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

import com.pelvonex.xmobile2.domain.models.candles.Candle

/**
 * Camarilla pivots: P = (H + L + C) / 3 and the levels C ± (H - L) × 1.1 / 12, / 6, / 4 and / 2
 * for R1/S1 to R4/S4.
 */
class PivotPointsCamarillaStrategy(
    pivotPointLineColor: Int,
    resistance1support1LineColor: Int,
    resistance2support2LineColor: Int,
    resistance3support3LineColor: Int,
    resistance4support4LineColor: Int,
) : PivotPointsLevelsStrategy(
    listOf(
        PivotPointLineType.MAIN_LINE,
        PivotPointLineType.RESISTANCE1_LINE,
        PivotPointLineType.RESISTANCE2_LINE,
        PivotPointLineType.RESISTANCE3_LINE,
        PivotPointLineType.RESISTANCE4_LINE,
        PivotPointLineType.SUPPORT1_LINE,
        PivotPointLineType.SUPPORT2_LINE,
        PivotPointLineType.SUPPORT3_LINE,
        PivotPointLineType.SUPPORT4_LINE,
    ),
    listOf(
        pivotPointLineColor,
        resistance1support1LineColor,
        resistance2support2LineColor,
        resistance3support3LineColor,
        resistance4support4LineColor,
        resistance1support1LineColor,
        resistance2support2LineColor,
        resistance3support3LineColor,
        resistance4support4LineColor,
    ),
) {
    override fun levels(candle: Candle): FloatArray = with(candle) {
        // Example: H = 110, L = 100 and C = 105 give step = 11, so R1 = 105 + 11/12 ≈ 105.92, R4 =
        // 110.5 and S4 = 99.5. A flat candle (H = L) puts all eight R and S levels at C.
        val step = (high - low) * 1.1f
        floatArrayOf(
            (high + low + close) / 3,
            close + step / 12,
            close + step / 6,
            close + step / 4,
            close + step / 2,
            close - step / 12,
            close - step / 6,
            close - step / 4,
            close - step / 2,
        )
    }
}
