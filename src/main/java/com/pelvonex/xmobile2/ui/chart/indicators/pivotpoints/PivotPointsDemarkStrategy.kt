package com.pelvonex.xmobile2.ui.chart.indicators.pivotpoints

import com.pelvonex.xmobile2.domain.models.candles.Candle

/**
 * DeMark pivots: X = H + 2L + C when C < O, 2H + L + C when C > O, else H + L + 2C; P = X / 4,
 * the max line X / 2 - L and the min line X / 2 - H.
 */
class PivotPointsDemarkStrategy(
    pivotPointLineColor: Int,
    resistance1support1LineColor: Int,
) : PivotPointsLevelsStrategy(
    listOf(
        PivotPointLineType.MAIN_LINE,
        PivotPointLineType.DEMARK_MAX_LINE,
        PivotPointLineType.DEMARK_MIN_LINE,
    ),
    listOf(pivotPointLineColor, resistance1support1LineColor, resistance1support1LineColor),
) {
    override fun levels(candle: Candle): FloatArray = with(candle) {
        val x = when {
            close < open -> high + 2 * low + close
            close > open -> 2 * high + low + close
            else -> high + low + 2 * close
        }
        floatArrayOf(x / 4, x / 2 - low, x / 2 - high)
    }
}
