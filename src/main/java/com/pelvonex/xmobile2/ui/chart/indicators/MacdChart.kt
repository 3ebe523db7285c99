/*
 * Builds a MACD indicator panel from three series: a fast-minus-slow EMA line, a signal series
 * computed from that line, and a histogram of their difference. calculate drives them in a fixed
 * order, each step reading the one before it. Parameters come in through the string-array
 * constructor or applyParameters and go out through serialize and toParameterMap, which both use
 * the order color, fast period, slow period, signal period, line width. The title is rebuilt from
 * name whenever the periods may have changed, because name reads them from the series.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.Chart
import com.pelvonex.xmobile2.ui.chart.ChartDisplayData
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.base.desaturateColor
import com.pelvonex.xmobile2.ui.indicators.IndicatorParameterMap
import kotlin.math.max

class MacdChart(
    id: Int = 0,
    mainColor: Int,
    fastEma: Int = 12,
    slowEma: Int = 26,
    signalSma: Int = 9,
    lineWidth: ChartLineWidth
) : Chart(), ChartSerieListener, IndicatorView {
    /**
     * Holds the fast and slow EMA periods; name, requiredLength, serialize and toParameterMap all
     * read them from here rather than from the constructor arguments.
     */
    private val macdSerie: MacdChartSerie = MacdChartSerie(mainColor, fastEma, slowEma, lineWidth)
    /**
     * The signal line and the histogram's negative bars use the desaturated form of mainColor, so
     * they stand apart from the MACD line drawn in mainColor.
     */
    private val signalSerie: SmaChartSerie = SmaChartSerie(color = mainColor.desaturateColor(), period = signalSma, lineWidth = lineWidth, priceType = PriceType.CLOSE)
    private val histogramSerie: OsmaChartSerie = OsmaChartSerie(positiveColor = mainColor, negativeColor = mainColor.desaturateColor(), lineWidth = lineWidth)
    /**
     * Copied from the constructor id in init; the id property returns it.
     */
    private var chartId: Int = 0
    override val name: String
        get() = "MACD(${macdSerie.fastEma}, ${macdSerie.slowEma}, ${signalSerie.period})"

    /**
     * The larger of the longer EMA period and the signal series' requirement, e.g. 12, 26, 9 gives
     * max(26, 9) = 26.
     */
    override val requiredLength: Int
        get() = max(macdSerie.maxPeriod, signalSerie.requiredLength)

    override val indicatorType: IndicatorType = IndicatorType.MOVING_AVERAGE_CONVERGENCE_DIVERGENCE

    init {
        // Series are added in the same order calculate fills them: MACD, signal, histogram.
        series.add(macdSerie)
        series.add(signalSerie)
        series.add(histogramSerie)
        // Set after the series exist, since name reads their periods.
        title = name
        isShowLabels = false
        isShowGrid = true
        isShowYAxis = true
        isShowXAxis = true
        drawAllSeries = true
        chartId = id
    }

    /**
     * Expects five entries in serialize's order: color, fast, slow, signal, width; fewer entries
     * or a non-numeric value makes the constructor throw.
     */
    constructor(id: Int, args: Array<String>) : this(
        id,
        args[0].toInt(),
        args[1].toInt(),
        args[2].toInt(),
        args[3].toInt(),
        ChartLineWidth.fromWidthString(args[4])
    )

    override val id: Int get() = this.chartId

    override fun getTitle(stringFormatter: IStringFormatter) =
        "${stringFormatter.getString(R.string.y3)} (${macdSerie.fastEma}, ${macdSerie.slowEma}, ${signalSerie.period})"

    override fun getShortTitle(stringFormatter: IStringFormatter) =
        stringFormatter.getString(R.string.y3)

    /**
     * The main color is read once and reused, and the histogram's negative color is derived from
     * it, so the three series stay matched.
     */
    override fun applyParameters(indicatorParameters: IndicatorParameterMap) {
        val color = indicatorParameters.getColor()
        val secondaryColor = color.desaturateColor()
        val lineWidth = ChartLineWidth.fromWidth(indicatorParameters.lineWidth)
        macdSerie.color = color
        macdSerie.lineWidth = lineWidth
        macdSerie.fastEma = indicatorParameters.fastEmaPeriod
        histogramSerie.positiveColor = color
        histogramSerie.negativeColor = secondaryColor
        histogramSerie.lineWidth = lineWidth
        macdSerie.slowEma = indicatorParameters.slowEmaPeriod
        signalSerie.period = indicatorParameters.signalSmaPeriod
        signalSerie.lineWidth = lineWidth
        // Runs last so the title shows the periods just applied.
        title = name
    }

    override fun serialize(): String {
        var result = ""
        result += "${macdSerie.color};"
        result += "${macdSerie.fastEma};"
        result += "${macdSerie.slowEma};"
        result += "${signalSerie.period};"
        // For example color 5, periods 12, 26, 9 and width 2 serialize as "5;12;26;9;2".
        result += "${macdSerie.lineWidth.width}"
        return result
    }

    override fun toParameterMap(): IndicatorParameterMap {
        return IndicatorParameterMap().apply {
            putColor(color = macdSerie.color)
            lineWidth = macdSerie.lineWidth.width
            fastEmaPeriod = macdSerie.fastEma
            slowEmaPeriod = macdSerie.slowEma
            signalSmaPeriod = signalSerie.period
        }
    }

    override fun calculate(chartSerie: ChartSerie) {
        macdSerie.calculate(chartSerie)
        // Order matters: the signal series takes the MACD series as its input, and the histogram
        // subtracts signal from MACD, so each needs the step before it to have run on the same
        // data.
        signalSerie.calculate(macdSerie)
        histogramSerie.computeDifference(macdSerie, signalSerie)
    }

    override fun getDisplayData(): ChartDisplayData =
        ChartDisplayData(title, macdSerie.color)
}
