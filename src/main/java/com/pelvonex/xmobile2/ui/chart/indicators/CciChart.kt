/*
 * Draws the Commodity Channel Index as a separate chart whose only series is a CciChartSerie,
 * added in init. Each setting is stored in that series, so requiredLength, name, title, serialize
 * and toParameterMap all read the series. After construction the constructor's period value is no
 * longer used. The string constructor reads the same fields, in the same order, that serialize
 * writes.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.Chart
import com.pelvonex.xmobile2.ui.chart.ChartDisplayData
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.indicators.IndicatorParameterMap

class CciChart(
    override val id: Int = 0,
    color: Int,
    private val period: Int = 14,
    lineWidth: ChartLineWidth
) : Chart(), ChartSerieListener, IndicatorView {

    override val requiredLength: Int
        get() = _serie.period

    /**
     * The args order matches serialize: index 0 is the color, 1 the period and 2 the line width; a
     * non-numeric color or period makes toInt throw.
     */
    constructor(id: Int, args: Array<String>) : this(id,
        color = args[0].toInt(),
        period = args[1].toInt(),
        lineWidth = ChartLineWidth.fromWidthString(args[2])
    )

    /**
     * Property initializers and init blocks run in textual order, so this must stay above the init
     * block, which adds the series and reads name.
     */
    private val _serie: CciChartSerie = CciChartSerie(color, period, lineWidth)

    // Built from the current period
    private val _name: String get() = "CCI(${_serie.period})"

    override val indicatorType: IndicatorType
        get() = IndicatorType.COMMODITY_CHANNEL_INDEX

    override val name: String get() = _name
    override fun getTitle(stringFormatter: IStringFormatter): String = "${stringFormatter.getString(R.string.x3)} (${_serie.period})"
    override fun getDisplayData(): ChartDisplayData = ChartDisplayData(title, _serie.color)
    /**
     * The title is a stored value rather than a computed one, so it is set again here after the
     * period changes; otherwise it would keep showing the old period.
     */
    override fun applyParameters(parameters: IndicatorParameterMap) {
        _serie.period = parameters.period
        _serie.color = parameters.getColor()
        _serie.lineWidth = ChartLineWidth.fromWidth(parameters.lineWidth)
        title = name
    }

    /**
     * For example, color -65536 with period 20 gives "-65536;20;" followed by the width value.
     */
    override fun serialize(): String {
        return "${_serie.color};${_serie.period};${_serie.lineWidth.width}"
    }

    override fun getShortTitle(stringFormatter: IStringFormatter): String = stringFormatter.getString(R.string.x3)
    override fun toParameterMap(): IndicatorParameterMap {
        return IndicatorParameterMap().apply {
            putColor(color = _serie.color)
            lineWidth = _serie.lineWidth.width
            period = _serie.period
        }
    }

    init {
        series.add(_serie)
        isShowLabels = false
        isShowGrid = true
        isShowXAxis = true
        isShowYAxis = true
        title = name
    }

    /**
     * The series derives its values from the source's high, low and center values.
     */
    override fun calculate(chartSerie: ChartSerie) {
        _serie.calculate(chartSerie)
    }
}
