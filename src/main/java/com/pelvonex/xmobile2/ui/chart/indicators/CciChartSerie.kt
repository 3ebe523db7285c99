/*
 * Computes the Commodity Channel Index into this line series from a source's high, low and center
 * values. It builds a typical-price series, smooths it with an SMA of the same period, then
 * divides each price's distance from the average by 0.015 times the mean absolute deviation over
 * the window.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import android.graphics.Path
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.chart.LineChartSerie
import kotlin.math.abs

class CciChartSerie(color: Int, var period: Int, lineWidth: ChartLineWidth, path: Path = Path()) : LineChartSerie(color, lineWidth, path), ChartSerieListener {
    override fun calculate(chartSerie: ChartSerie) {
        // The typical price per index is (high + low + center) / 3.
        val tp = LineChartSerie(0, lineWidth, path)
        tp.values = FloatArray(chartSerie.maxIndex + 1) { i ->
            (chartSerie.getHighAt(i) + chartSerie.getLowAt(i) + chartSerie.getCenterValue(i)) / 3.0f
        }

        tp.minIndex = 0
        val sma = SmaChartSerie(0, color, period, lineWidth = lineWidth)
        sma.calculate(tp)
        val md = FloatArray(chartSerie.maxIndex + 1)
        // When the period is out of range, the method returns before values is replaced, so the
        // values from the last successful calculation remain.
        if (!isPeriodInRange(period, chartSerie.maxIndex)) {
            return
        }
        minIndex = period - 1
        values = FloatArray(chartSerie.maxIndex + 1)
        for (i in minIndex..chartSerie.maxIndex) { // [PRICE] - SMA[PRICE]
            md[i] = tp.values[i] - sma.values[i]
        }

        // With period 3 and typical prices 10, 11, 12, if the SMA at i = 2 is 11, the deviation
        // sum is 1 + 0 + 1 = 2. The divisor is 0.015 * 2 / 3 = 0.01, and the CCI is 1 / 0.01 =
        // 100.
        for (i in minIndex until values.size) {
            val index = i - period + 1
            var md_sum = 0f
            if (index <= i) {
                for (j in index..i) {
                    md_sum += abs(tp.values[j] - sma.values[i])
                }
            }
            // A flat window gives a zero divisor, and that index is set to 0 rather than divided.
            val cci_md = 0.015f * md_sum / period
            values[i] = if (cci_md != 0f) md[i] / cci_md else 0f
        }
    }

}
