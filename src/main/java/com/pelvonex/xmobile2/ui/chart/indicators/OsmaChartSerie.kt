/*
 * Holds, as bars, the pointwise difference of two series over the second series' index window, and
 * hands the result to setData.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.BarChartSerie
import com.pelvonex.xmobile2.ui.chart.ChartSerie

class OsmaChartSerie(
    positiveColor: Int,
    negativeColor: Int,
    lineWidth: ChartLineWidth
) : BarChartSerie(positiveColor, negativeColor, lineWidth) {

    /**
     * Assumes indicator values to share the same time window as original series
     */
    fun computeDifference(chartSerie: ChartSerie, smoothChartSerie: ChartSerie) {
        val minIndex = smoothChartSerie.minIndex
        val maxIndex = smoothChartSerie.maxIndex

        // Returns without calling setData, keeping earlier bars, when either window is inverted or
        // the second has a negative bound.
        if (chartSerie.maxIndex < chartSerie.minIndex ||
            maxIndex < minIndex ||
            maxIndex < 0 ||
            minIndex < 0) return

        // After the check above, minIndex <= maxIndex, so for a window 25..99 the length is 75.
        val length = if (minIndex > maxIndex) 0 else maxIndex - minIndex + 1
        val histogramValues = FloatArray(length)
        repeat(length) {
            // The bar array starts at zero while the source index starts at minIndex.
            val index = minIndex + it
            histogramValues[it] = chartSerie.getValue(index) - smoothChartSerie.getValue(index)
        }

        setData(minIndex, maxIndex, histogramValues)
    }
}
