/*
 * Computes classic pivot levels from one candle for PivotPointsLevelsStrategy, which maps them
 * onto the chart's timestamps. The values come back in the order of the nine line types passed to
 * the parent. Each support line reuses the colour of the resistance line of the same rank.
 */
package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

import com.pelvonex.xmobile2.domain.models.candles.Candle

/**
 * Classic pivots: P = (H + L + C) / 3, R1 = 2P - L, S1 = 2P - H, R2/S2 = P ± (H - L),
 * R3 = H + 2(P - L), S3 = L - 2(H - P) and R4/S4 = P ± 3(H - L).
 */
class PivotPointsClassicStrategy(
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
        // Example: H = 110, L = 100 and C = 105 give p = 105 and range = 10. That makes R1 = 110,
        // R2 = 115, R3 = 110 + 2·5 = 120 and R4 = 135. It also makes S1 = 100, S2 = 95, S3 = 100 -
        // 2·5 = 90 and S4 = 75.
        val p = (high + low + close) / 3
        val range = high - low
        floatArrayOf(
            p,
            2 * p - low,
            p + range,
            high + 2 * (p - low),
            p + 3 * range,
            2 * p - high,
            p - range,
            low - 2 * (high - p),
            p - 3 * range,
        )
    }
}
