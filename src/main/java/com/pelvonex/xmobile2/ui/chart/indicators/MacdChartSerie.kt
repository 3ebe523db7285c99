/*
 * Computes a line whose value at each index is the fast EMA minus the slow EMA of the input
 * series, using two throwaway EmaChartSerie instances built for each call from the current periods
 * and style.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import android.graphics.Path
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.chart.LineChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.base.desaturateColor
import kotlin.math.max

class MacdChartSerie(
    color: Int,
    var fastEma: Int,
    var slowEma: Int,
    lineWidth: ChartLineWidth,
    path: Path = Path()
) : LineChartSerie(color, lineWidth, path), ChartSerieListener {

    val maxPeriod: Int
        get() = max(fastEma, slowEma)

    override fun calculate(chartSerie: ChartSerie) {
        // When isPeriodInRange rejects the longer period, returns without touching minIndex or
        // values.
        if (!isPeriodInRange(maxPeriod, chartSerie.maxIndex)) return
        // The longer period decides where valid output starts, e.g. fast 12 and slow 26 give
        // minIndex 25.
        minIndex = maxPeriod - 1
        values = FloatArray(chartSerie.maxIndex + 1)

        val fastSerie = EmaChartSerie(id = 0, color = this.color, period = fastEma, lineWidth = lineWidth)
        fastSerie.calculate(chartSerie)
        val slowSerie =
            EmaChartSerie(id = 0, color = color.desaturateColor(), period = slowEma, lineWidth = lineWidth)
        slowSerie.calculate(chartSerie)

        // Fills every index, including those below minIndex.
        for (i in values.indices) {
            values[i] = fastSerie.getValue(i) - slowSerie.getValue(i)
        }
    }
}
