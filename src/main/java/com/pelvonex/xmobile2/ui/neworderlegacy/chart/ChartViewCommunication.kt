/*
 * Lets other code reach a chart view and its oscillator container without holding them alive. It
 * can redraw the chart, shift its shapes by a candle count, and recompute indicators from the main
 * price series. Each call does nothing once the view it needs has been collected.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart

import android.view.ViewGroup
import androidx.core.view.forEach
import com.pelvonex.xmobile2.ui.chart.ChartView
import com.pelvonex.xmobile2.ui.chart.MainChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.ChartSerieListener
import java.lang.ref.WeakReference

class ChartViewCommunication(
  chartView: ChartView,
  oscillatorsView: ViewGroup
) {
  /**
   * Weak references keep these views from being held in memory after the UI releases them.
   */
  private val chartViewRef = WeakReference(chartView)
  private val oscillatorsViewRef = WeakReference(oscillatorsView)

  fun invalidateChart() = chartViewRef.get()?.run {
    invalidate()
  }

  /**
   * Returns null instead of shifting shapes when the chart view has already been collected.
   */
  fun updateCandleCount(candleCount: Int) = chartViewRef.get()?.run {
    requestShapeShift(candleCount)
  }

  fun notifySeriesListeners() {
    val chartView = chartViewRef.get() ?: return
    val series = chartView.chart?.series ?: return
    // Nothing is recalculated unless the first series is the MainChartSerie.
    val mainSerie = series.first() as? MainChartSerie ?: return

    // Indicator series on the main chart are recalculated first. The oscillators are recalculated
    // afterwards, and only if their container still exists.
    series.filterIsInstance<ChartSerieListener>().forEach { it.calculate(mainSerie) }

    val oscillators = oscillatorsViewRef.get() ?: return
    oscillators.forEach { oscillatorChild ->
      val oscillatorChart = (oscillatorChild as ChartView).chart
      if (oscillatorChart is ChartSerieListener) {
        oscillatorChart.calculate(mainSerie)
      }
    }
  }
}
