/*
 * Computes the stochastic %K line of a source series. For each bar it first finds the lowest and
 * highest value over a kPeriod window. It then divides the summed distance of closes above those
 * lows by the summed high-low spread over the slowing window and multiplies by 100.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import android.graphics.Path
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.chart.LineChartSerie
import kotlin.math.max

class SoChartSerie(color: Int, kPeriod: Int, slowingPeriod: Int, lineWidth: ChartLineWidth, path: Path = Path()) : LineChartSerie(color, lineWidth, path),
    ChartSerieListener {

    var kPeriod = kPeriod

    var slowingPeriod = slowingPeriod

    val period: Int
        get() = kPeriod

    override fun calculate(chartSerie: ChartSerie) {
        if (!isPeriodInRange(period, chartSerie.maxIndex))
            return

        minIndex = kPeriod - 1
        values = FloatArray(chartSerie.maxIndex + 1)

        val lows = FloatArray(chartSerie.maxIndex + 1)
        val highs = FloatArray(chartSerie.maxIndex + 1)

        // lowest low and highest high over the look-back window of each bar
        values.indices.forEach {
            val (low, high) = chartSerie.getValueRange(it - minIndex, it)
            lows[it] = low
            highs[it] = high
        }

        // %K smoothed over the slowing period
        values.indices.forEach {
            val start = max(0, it - slowingPeriod + 1)
            var k = 0F
            var d = 0F
            for (i in start .. it) {
                val close = chartSerie.getValue(i)
                k += close - lows[i]
                d += highs[i] - lows[i]
            }
            // The sums are taken before dividing, so wide-range bars weigh more. With slowing 1,
            // close 12, low 10 and high 15 give 2 * 100 / 5 = 40, and a zero spread gives 100.
            values[it] = if (d > 0) k * 100 / d else 100F
         }
    }

    override val name: String
        get() = "SO"
}
