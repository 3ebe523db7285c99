/*
 * Computes the true range of each bar of a source series: the largest of the bar's high-low span
 * and the distances from its high and low to the previous close.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import android.graphics.Path
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.chart.LineChartSerie
import kotlin.math.abs
import kotlin.math.max

class TrChartSerie(color: Int,  lineWidth: ChartLineWidth, path: Path = Path()) : LineChartSerie(color, lineWidth, path), ChartSerieListener {

    override fun calculate(chartSerie: ChartSerie) {
        minIndex = chartSerie.minIndex
        values = FloatArray(chartSerie.maxIndex + 1)
        values.indices.forEach {
            val high = chartSerie.getHighAt(minIndex + it)
            val low = chartSerie.getLowAt(minIndex + it)
            // previous bar's close, or the bar's own close for the first one
            val close = chartSerie.getValue(if (it == 0) minIndex + it else minIndex + it - 1)
            // Example: high 12, low 10 and previous close 8 give max(2, 4, 2) = 4.
            values[it] = max(high - low, max(abs(high - close), abs(low - close)))
        }
    }
}
