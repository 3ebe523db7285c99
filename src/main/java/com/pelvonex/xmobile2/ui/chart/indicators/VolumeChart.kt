/*
 * Wraps a VolumeChartSerie in its own chart pane with grid and axes, forwards calculate to it, and
 * exposes its rising and falling colors through parameter maps and a two-field serialized string.
 * No periods are involved, so requiredLength is 0.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.xmobile2.ui.chart.Chart
import com.pelvonex.xmobile2.ui.chart.ChartDisplayData
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.indicators.IndicatorParameterMap

class VolumeChart(override val id: Int = 0, risingColor: Int, fallingColor: Int) : Chart(),
    ChartSerieListener, IndicatorView {

    private val label: String = "VOL"
    override val name: String get() = label
    override val indicatorType: IndicatorType
        get() = IndicatorType.VOLUME
    private val volumeSerie = VolumeChartSerie(risingColor, fallingColor)

    init {
        series.add(volumeSerie)
        title = name
        isShowLabels = false
        isShowGrid = true
        isShowYAxis = true
        // Copies the value just set, so both axes are shown.
        isShowXAxis = isShowYAxis
        selectedIndex = 0
    }

    override val requiredLength: Int get() = 0

    override fun getTitle(stringFormatter: IStringFormatter): String {
        return stringFormatter.getString(R.string.v3)
    }

    override fun getShortTitle(stringFormatter: IStringFormatter): String {
        return stringFormatter.getString(R.string.v3)
    }

    override fun getDisplayData(): ChartDisplayData = ChartDisplayData(title, volumeSerie.risingColor)

    override fun calculate(chartSerie: ChartSerie) {
        volumeSerie.calculate(chartSerie)
    }

    override fun getValueRange(startIndex: Int, endIndex: Int): Pair<Float, Float> {
        // Keeps the chart's computed upper bound but pins the bottom at 0, so every bar starts
        // from the axis.
        return Pair(0F, super.getValueRange(startIndex, endIndex).second)
    }

    override fun applyParameters(indicatorParameters: IndicatorParameterMap) {
        // These keys must match the ones toParameterMap writes, or the colors would not
        // round-trip.
        volumeSerie.risingColor = indicatorParameters.getColor("Rising color")
        volumeSerie.fallingColor = indicatorParameters.getColor("Falling color")
    }

    override fun serialize(): String {
        return "${volumeSerie.risingColor};${volumeSerie.fallingColor}"
    }

    override fun toParameterMap(): IndicatorParameterMap {
        val value = IndicatorParameterMap()
        value.putColor("Rising color", volumeSerie.risingColor)
        value.putColor("Falling color", volumeSerie.fallingColor)
        return value
    }

    /**
     * args[0] is the rising color and args[1] is the falling color, in the order serialize writes
     * them.
     */
    constructor(id: Int, args: Array<String>) : this(id, args[0].toInt(), args[1].toInt())
}
