/*
 * Declares one call per tracked chart action, with no behaviour of its own; just three calls take
 * a value: the crosshair state, the chosen candle period and the chosen chart type.
 */
package com.pelvonex.xmobile2.ui.neworderlegacy.chart.analytics

import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.type.ChartType

/**
 * Tracking of the legacy chart and its menu: "open" for the lists and indicators opened, "select"
 * for the choices made.
 */
interface IChartAnalytics {

    fun openBollingerBands()

    fun openStochasticOscillator()

    fun selectShapeEllipse()

    fun openIchimoku()

    fun selectText()

    fun openShapeDetails()

    fun selectLineVerticalLine()

    fun openCommodityChannelIndex()

    fun openLinearWeightedMovingAverage()

    fun openFullScreenChartPeriodList()

    fun openFibonacciList()

    fun openAddedShapesList()

    fun selectLineTrendline()

    fun selectLineEquidistantChannel()

    fun selectFibonacciRetracement()

    /**
     * One call covers both crosshair states, told apart by isEnabled.
     */
    fun selectCrosshair(isEnabled: Boolean)

    fun openExponentialMovingAverage()

    fun selectLineHorizontalLine()

    fun openDrawingList()

    fun openPivotPoints()

    fun openLinesList()

    fun openIndicatorsList()

    fun selectFullScreenChart()

    fun openSmoothedMovingAverage()

    fun openRelativeStrengthIndex()

    fun openChartPeriodList()

    fun openMovingAverageConvergence()

    /**
     * The only call named neither open nor select.
     */
    fun deleteShape()

    fun selectFibonacciTime()

    fun selectPeriod(candlePeriod: CandlePeriod)

    fun openShapesList()

    fun selectShapeTriangle()

    fun selectChartType(chartType: ChartType)

    fun selectShapeRectangle()

    fun openVolume()

    fun openAverageTrueRange()

    fun openSimpleMovingAverage()
}
