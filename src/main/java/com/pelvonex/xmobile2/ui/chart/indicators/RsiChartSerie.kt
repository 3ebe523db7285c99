/*
 * Computes the Relative Strength Index with Wilder-style smoothing: the first averages at index
 * period - 1 are sums of gains and losses divided by period, and each later average blends the
 * previous one with the newest change. Gains and losses go into per-index arrays that exist only
 * for one call.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import android.graphics.Path
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.chart.LineChartSerie

class RsiChartSerie(
    color: Int,
    var period: Int,
    lineWidth: ChartLineWidth,
    path: Path = Path()
) : LineChartSerie(color, lineWidth, path), ChartSerieListener {

    override fun calculate(chartSerie: ChartSerie) {
        // When isPeriodInRange rejects the period, returns without touching minIndex or values.
        if (!isPeriodInRange(period, chartSerie.maxIndex)) return
        minIndex = period - 1
        // Indices below minIndex stay 0.
        values = FloatArray(chartSerie.maxIndex + 1)
        val avgUp = FloatArray(chartSerie.maxIndex + 1)
        val avgDown = FloatArray(chartSerie.maxIndex + 1)
        for (index in minIndex..values.lastIndex) {
            var difference: Float
            var up = 0F
            var down = 0F
            if (index == minIndex) {
                // Seed step: sums differences from index 1 up to minIndex.
                for (j in 1..index) {
                    difference = chartSerie.getValue(j) - chartSerie.getValue(j - 1)
                    if (difference > 0) {
                        up += difference
                    } else {
                        // Subtracting a negative change stores losses as positive amounts; a zero
                        // change adds nothing to either side.
                        down -= difference
                    }
                }
                avgUp[index] = up / period
                avgDown[index] = down / period
            } else {
                difference = chartSerie.getValue(index) - chartSerie.getValue(index - 1)
                if (difference > 0F) {
                    up = difference
                } else {
                    down = -difference
                }
                // For period 14, a previous average 1.0 and a new gain 2.4 give (1.0 * 13 + 2.4) /
                // 14 = 1.1.
                avgUp[index] = (avgUp[index - 1] * (period - 1) + up) / period
                avgDown[index] = (avgDown[index - 1] * (period - 1) + down) / period
            }
            // A zero average loss yields 100 instead of dividing by zero.
            values[index] = if (avgDown[index] == 0F) {
                100F
            } else {
                // For average gain 2 and average loss 1 this gives 100 - 100 / 3, about 66.67.
                100F - 100F / (1 + avgUp[index] / avgDown[index])
            }
        }
    }
}
