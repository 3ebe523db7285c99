/*
 * Builds a stochastic oscillator pane from two line series: a %K line computed from the source
 * bars, and a signal line that is a simple moving average of that %K line. calculate has to run
 * the %K series first because the signal series reads its values. The pane uses a fixed 0 to 100
 * value range and draws horizontal level lines, which are kept both in levels and in the chart's
 * shapes list. Parameter maps, the semicolon-separated serialized string and the secondary
 * constructor carry color, the three periods, the levels and line width in matching order.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.Chart
import com.pelvonex.xmobile2.ui.chart.ChartDisplayData
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.base.createLevelShapes
import com.pelvonex.xmobile2.ui.chart.indicators.base.desaturateColor
import com.pelvonex.xmobile2.ui.chart.indicators.base.formatLevels
import com.pelvonex.xmobile2.ui.chart.indicators.base.getLevelValues
import com.pelvonex.xmobile2.ui.chart.indicators.base.getLevelsFromString
import com.pelvonex.xmobile2.ui.chart.shape.HorizontalLineChartShape
import com.pelvonex.xmobile2.ui.indicators.IndicatorParameterMap

class SoChart(
    override val id: Int = 0,
    private val mainColor: Int,
    kPeriod: Int = 5,
    slowingPeriod: Int = 3,
    dPeriod: Int = 3,
    levels: List<Number> = IndicatorView.defaultLevels(),
    lineWidth: ChartLineWidth,
) : Chart(), ChartSerieListener, IndicatorView {

    private val mainSerie: SoChartSerie = SoChartSerie(mainColor, kPeriod, slowingPeriod, lineWidth)
    /**
     * The signal line uses the main color in desaturated form, and applyParameters rebuilds it the
     * same way.
     */
    private val signalSerie: SmaChartSerie = SmaChartSerie(id = 0, mainColor.desaturateColor(), dPeriod, lineWidth = lineWidth)
    private var levels = emptyList<HorizontalLineChartShape>()

    override val indicatorType: IndicatorType
        get() = IndicatorType.STOCHASTIC_OSCILLATOR

    override fun calculate(chartSerie: ChartSerie) {
        mainSerie.calculate(chartSerie)
        // Order matters: the signal series averages mainSerie's freshly computed values, so
        // swapping these lines would smooth stale or empty data.
        signalSerie.calculate(mainSerie)
    }

    /**
     * This is built from the current periods on each read. Init reads it through name, after the
     * series properties above have been initialized.
     */
    private val label: String get() = "SO(${mainSerie.kPeriod},${mainSerie.slowingPeriod},${signalSerie.period})"
    override val name: String get() = label

    override val requiredLength: Int
        get() = maxOf(mainSerie.period, signalSerie.requiredLength)

    override fun getValueRange(startIndex: Int, endIndex: Int): Pair<Float, Float> {
        // Fixed bounds keep the vertical scale steady for a percentage line instead of following
        // the data.
        return Pair(0F, 100F)
    }

    init {
        series.add(mainSerie)
        series.add(signalSerie)
        title = name
        isShowLabels = false
        isShowGrid = true
        isShowYAxis = true
        isShowXAxis = true
        // Inside init, levels names the constructor's List<Number>, which shadows the shape
        // property, so these shapes come from the given level values.
        setLevels(levels.createLevelShapes())
        drawShapes = true
        drawAllSeries = true
    }

    private fun setLevels(value: List<HorizontalLineChartShape>) {
        // Old level shapes are removed before the new ones are added, so repeated calls replace
        // the levels instead of stacking duplicate lines.
        levels.forEach { shapes.remove(it) }
        levels = value
        levels.forEach { shapes.add(it) }
    }

    override fun getTitle(stringFormatter: IStringFormatter): String {
        return stringFormatter.getString(R.string.A3) + " (" + mainSerie.kPeriod + ", " + mainSerie.slowingPeriod + ", " + signalSerie.period + ")"
    }

    override fun getShortTitle(stringFormatter: IStringFormatter): String {
        return stringFormatter.getString(R.string.A3)
    }

    override fun getDisplayData(): ChartDisplayData = ChartDisplayData(title, mainSerie.color)

    override fun applyParameters(indicatorParameters: IndicatorParameterMap) {
        val nextColor = indicatorParameters.getColor()
        mainSerie.kPeriod = indicatorParameters.kPeriod
        // Values above 1000 are clamped; for example, 5000 becomes 1000.
        mainSerie.slowingPeriod = if (indicatorParameters.slowingPeriod <= 1000) indicatorParameters.slowingPeriod else 1000
        signalSerie.period = indicatorParameters.dPeriod
        mainSerie.color = nextColor
        signalSerie.color = nextColor.desaturateColor()
        setLevels(indicatorParameters.levels.createLevelShapes())
        // Refreshed after the periods change, because name reads them on each access.
        title = name
        mainSerie.lineWidth = ChartLineWidth.fromWidth(indicatorParameters.lineWidth)
        signalSerie.lineWidth = ChartLineWidth.fromWidth(indicatorParameters.lineWidth)
    }

    override fun serialize(): String {
        return "${mainSerie.color};${mainSerie.kPeriod};${mainSerie.slowingPeriod};${signalSerie.period};${levels.formatLevels()};${mainSerie.lineWidth.width}"
    }

    override fun toParameterMap(): IndicatorParameterMap {
        val value = IndicatorParameterMap()
        value.putColor(color = mainSerie.color)
        value.lineWidth = mainSerie.lineWidth.width
        value.kPeriod = mainSerie.kPeriod
        value.dPeriod = signalSerie.period
        value.slowingPeriod = mainSerie.slowingPeriod
        value.levels = levels.getLevelValues().map { it.toFloat() }
        return value
    }

    /**
     * Argument order follows serialize: color, k period, slowing period, d period, levels string,
     * line width.
     */
    constructor(id: Int, args: Array<String>) : this(
        id,
        args[0].toInt(),
        args[1].toInt(),
        args[2].toInt(),
        args[3].toInt(),
        args[4].getLevelsFromString(),
        ChartLineWidth.fromWidthString(args[5])
    )
}
