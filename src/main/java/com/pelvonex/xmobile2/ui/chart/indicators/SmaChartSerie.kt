/*
 * Draws a simple moving average line that also works as a standalone indicator with its own
 * titles, parameters and serialization; MacdChart uses it as its signal line. The value at index i
 * is the mean of the priceType price over the period entries ending at i. Parameters come in
 * through the string-array constructor or applyParameters and go out through serialize and
 * toParameterMap in the order color, period, price type, width.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import android.graphics.Path
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.ChartDisplayData
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.chart.LineChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.base.getPriceAt
import com.pelvonex.xmobile2.ui.indicators.IndicatorParameterMap

class SmaChartSerie(
    override val id: Int = 0,
    color: Int,
    var period: Int = 12,
    private var priceType: PriceType = PriceType.CLOSE,
    lineWidth: ChartLineWidth,
    path: Path = Path()
) : LineChartSerie(color, lineWidth, path), ChartSerieListener, IndicatorView {
    /**
     * Built from the current period.
     */
    private val labelString: String get() = "SMA($period)"
    /**
     * Taken from labelString once at construction, so it keeps the old period until something
     * reassigns it, as applyParameters does through displayName.
     */
    override var label: String = labelString

    override val indicatorType: IndicatorType = IndicatorType.SIMPLE_MOVING_AVERAGE
    override val name: String
        get() = labelString
    override val requiredLength: Int
        get() = period
    /**
     * Reads and writes label.
     */
    var displayName: String
        get() = label
        set(value) {
            label = value
        }

    /**
     * Expects four entries in serialize's order: color, period, price type ordinal, width; an
     * ordinal outside the PriceType constants makes fromOrdinal throw.
     */
    constructor(id: Int, args: Array<String>) : this(
        id,
        args[0].toInt(),
        args[1].toInt(),
        PriceType.fromOrdinal(args[2].toInt()),
        ChartLineWidth.fromWidthString(args[3])
    )

    override fun getTitle(stringFormatter: IStringFormatter) = "${stringFormatter.getString(R.string.t3)} ($period)"

    override fun getShortTitle(stringFormatter: IStringFormatter) = stringFormatter.getString(R.string.t3)

    override fun applyParameters(indicatorParameters: IndicatorParameterMap) {
        period = indicatorParameters.period
        color = indicatorParameters.getColor()
        priceType = indicatorParameters.priceType
        // Runs after period is set so the label picks up the new period.
        displayName = name
        lineWidth = ChartLineWidth.fromWidth(indicatorParameters.lineWidth)
    }

    override fun serialize(): String {
        var result = ""
        result += "$color;"
        result += "$period;"
        // Stored as an ordinal, so reordering PriceType constants would change which price a saved
        // value restores.
        result += "${priceType.ordinal};"
        result += "${lineWidth.width}"
        return result
    }

    override fun toParameterMap(): IndicatorParameterMap {
        return IndicatorParameterMap().apply {
            putColor(color = this@SmaChartSerie.color)
            lineWidth = this@SmaChartSerie.lineWidth.width
            period = this@SmaChartSerie.period
            priceType = this@SmaChartSerie.priceType
        }
    }

    override fun calculate(chartSerie: ChartSerie) {
        // requiredLength equals period, so this checks the period against the source's last index.
        if (!isPeriodInRange(requiredLength, chartSerie.maxIndex)) return
        // The first full window ends at period - 1, e.g. period 12 gives minIndex 11.
        minIndex = period - 1
        values = FloatArray(chartSerie.maxIndex + 1)
        for (i in minIndex..maxIndex) {
            // For period 3 and i = 5 this averages the prices at 3, 4 and 5, dividing their sum by
            // 3.
            values[i] = (i - period + 1..i).map {
                getPriceAt(chartSerie, priceType, it)
            }.sum() / period
        }
    }

    override fun getDisplayData(): ChartDisplayData {
        return ChartDisplayData(name, color)
    }
}
