/*
 * Builds an RSI panel from one RsiChartSerie line plus horizontal level shapes, with the value
 * axis fixed at 0 to 100. Parameters come in through the string-array constructor or
 * applyParameters and go out through serialize and toParameterMap in the order color, period,
 * levels, line width. The level lines live both in levelShapes and in the chart's shapes list;
 * setLevelShapes replaces them by removing the old ones from shapes before adding the new ones,
 * which keeps the two in step. calculate only forwards the source series to the RSI line.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.Chart
import com.pelvonex.xmobile2.ui.chart.ChartDisplayData
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.base.createLevelShapes
import com.pelvonex.xmobile2.ui.chart.indicators.base.formatLevels
import com.pelvonex.xmobile2.ui.chart.indicators.base.getLevelValues
import com.pelvonex.xmobile2.ui.chart.indicators.base.getLevelsFromString
import com.pelvonex.xmobile2.ui.chart.shape.HorizontalLineChartShape
import com.pelvonex.xmobile2.ui.indicators.IndicatorParameterMap

/**
 * Relative Strength Index.
 */

class RsiChart(
    id: Int = 0,
    color: Int,
    private val period: Int = 14,
    levels: List<Number> = IndicatorView.defaultLevels(),
    lineWidth: ChartLineWidth
) : Chart(), ChartSerieListener, IndicatorView {

    /**
     * Holds the current period; label, requiredLength, getTitle, serialize and toParameterMap read
     * it from here.
     */
    private val rsiSerie: RsiChartSerie = RsiChartSerie(color, period, lineWidth)
    /**
     * Kept apart from shapes so the current level lines can be found and removed when new levels
     * arrive.
     */
    private var levelShapes: MutableList<HorizontalLineChartShape> = mutableListOf()
    private val label: String
        get() = "RSI(${rsiSerie.period})"
    private var chartId: Int = 0

    override val indicatorType: IndicatorType = IndicatorType.RELATIVE_STRENGTH_INDEX
    override val name: String
        get() = label
    /**
     * Follows the RSI series' current period, not the constructor value.
     */
    override val requiredLength: Int
        get() = rsiSerie.period

    init {
        series.add(rsiSerie)
        isShowLabels = false
        isShowGrid = true
        isShowXAxis = true
        isShowYAxis = true
        // levelShapes is still empty here, so this call only adds the initial levels to shapes.
        setLevelShapes(levels.createLevelShapes())
        title = name
        drawShapes = true
        drawAllSeries = true
        selectedIndex = 2
        chartId = id
    }

    /**
     * Expects four entries in serialize's order: color, period, levels string, width; fewer
     * entries or a non-numeric color or period makes the constructor throw.
     */
    constructor(id: Int, args: Array<String>) : this(
        id,
        args[0].toInt(),
        args[1].toInt(),
        args[2].getLevelsFromString(),
        ChartLineWidth.fromWidthString(args[3])
    )

    override val id: Int get() = this.chartId

    override fun getTitle(stringFormatter: IStringFormatter) = "${stringFormatter.getString(R.string.z3)} (${rsiSerie.period})"

    /**
     * The range ignores the requested indices because RSI values are bounded by 0 and 100.
     */
    override fun getValueRange(startIndex: Int, endIndex: Int) = 0F to 100F

    override fun applyParameters(indicatorParameters: IndicatorParameterMap) {
        // Period is updated before title = name so the rebuilt title shows the new period.
        rsiSerie.period = indicatorParameters.period
        rsiSerie.color = indicatorParameters.getColor()
        // Builds the new level lines and swaps them for the old ones in shapes.
        setLevelShapes(indicatorParameters.levels.createLevelShapes())
        title = name
        rsiSerie.lineWidth = ChartLineWidth.fromWidth(indicatorParameters.lineWidth)
    }

    override fun serialize(): String {
        var result = ""
        result += "${rsiSerie.color};"
        result += "${rsiSerie.period};"
        // Written with formatLevels so the constructor can read the third field back with
        // getLevelsFromString.
        result += "${levelShapes.formatLevels()};"
        result += "${rsiSerie.lineWidth.width}"
        return result
    }

    override fun getShortTitle(stringFormatter: IStringFormatter) = stringFormatter.getString(R.string.z3)

    override fun toParameterMap(): IndicatorParameterMap {
        return IndicatorParameterMap().apply {
            this.putColor(color = rsiSerie.color)
            lineWidth = rsiSerie.lineWidth.width
            period = rsiSerie.period
            // Levels are read back from the current shapes and converted to Float for the
            // parameter map.
            levels = levelShapes.getLevelValues().map { it.toFloat() }
        }
    }

    override fun calculate(chartSerie: ChartSerie) {
        rsiSerie.calculate(chartSerie)
    }

    override fun getDisplayData(): ChartDisplayData {
        return ChartDisplayData(title, rsiSerie.color)
    }

    /**
     * Old shapes are removed before the list is replaced; without this, each change of levels
     * would leave the previous lines drawn.
     */
    private fun setLevelShapes(value: MutableList<HorizontalLineChartShape>) {
        levelShapes.forEach {
            shapes.remove(it)
        }
        levelShapes = value
        levelShapes.forEach {
            shapes.add(it)
        }
    }
}
