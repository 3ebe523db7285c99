/*
 * Average true range indicator. calculate first fills an internal true range series from the price
 * series and then runs a simple moving average over it, whose period is the ATR period. Only the
 * moving average series goes into the chart's series, so the true range is kept as an intermediate
 * input. Settings move between two forms: a "color;period;lineWidth" string, which matches the
 * secondary constructor's argument order, and an IndicatorParameterMap. Applying parameters
 * changes the period, color and width in place and rebuilds the title.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.Chart
import com.pelvonex.xmobile2.ui.chart.ChartDisplayData
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.indicators.IndicatorParameterMap

class AtrChart(
    private var chartId: Int = 0,
    color: Int,
    period: Int = 14,
    lineWidth: ChartLineWidth
) : Chart(), ChartSerieListener, IndicatorView {
    override val id get() = chartId

    /**
     * Reads args in the order written by serialize: color, then period, then line width.
     * Non-numeric color or period text throws NumberFormatException.
     */
    constructor(id: Int, args: Array<String>) : this(
        id,
        args[0].toInt(),
        args[1].toInt(),
        ChartLineWidth.fromWidthString(args[2])
    )

    /**
     * Built with color 0 and not added to series. Its line width is still kept in step with the
     * average's.
     */
    private val trChartSerie = TrChartSerie(0, lineWidth)
    private val smaChartSerie = SmaChartSerie(color = color, period = period, lineWidth = lineWidth)

    override val indicatorType = IndicatorType.AVERAGE_TRUE_RANGE

    override val name get() = "ATR(${smaChartSerie.period})"

    override fun getTitle(stringFormatter: IStringFormatter) = stringFormatter.getString(R.string.indicator_atr) + " (${smaChartSerie.period})"

    /**
     * The indicator needs at least as many candles as the moving average period.
     */
    override val requiredLength get() = smaChartSerie.period

    init {
        series.add(smaChartSerie)
        title = name
        isShowLabels = false
        isShowGrid = true
        isShowYAxis = true
        // The X axis follows the Y axis setting, so both are shown.
        isShowXAxis = isShowYAxis
    }

    override fun applyParameters(value: IndicatorParameterMap) {
        smaChartSerie.period = value.period
        smaChartSerie.color = value.getColor()
        smaChartSerie.lineWidth = ChartLineWidth.fromWidth(value.lineWidth)
        trChartSerie.lineWidth = ChartLineWidth.fromWidth(value.lineWidth)
        // name embeds the period, so the title is rebuilt after the period changes.
        title = name
    }

    override fun serialize(): String {
        return "${smaChartSerie.color};${smaChartSerie.period};${smaChartSerie.lineWidth.width}"
    }

    override fun getShortTitle(stringFormatter: IStringFormatter) = stringFormatter.getString(R.string.indicator_atr)

    override fun getDisplayData(): ChartDisplayData = ChartDisplayData(title, smaChartSerie.color)

    override fun toParameterMap(): IndicatorParameterMap {
        val map = IndicatorParameterMap()
        map.putColor(color = smaChartSerie.color)
        map.lineWidth = smaChartSerie.lineWidth.width
        map.period = smaChartSerie.period
        return map
    }

    /**
     * The order matters because the moving average reads the true range values computed just
     * before it.
     */
    override fun calculate(chartSerie: ChartSerie) {
        trChartSerie.calculate(chartSerie)
        smaChartSerie.calculate(trChartSerie)
    }
}
