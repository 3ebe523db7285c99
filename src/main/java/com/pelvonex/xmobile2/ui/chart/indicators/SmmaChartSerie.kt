/*
 * Computes a smoothed moving average of one chosen price of a source series and stores one value
 * per bar in the line's values array. calculate fills that array from the source series.
 * applyParameters, toParameterMap, serialize and the secondary constructor move period, price
 * type, color and line width between settings maps and a semicolon-separated string, and serialize
 * writes the fields in the order the secondary constructor reads them.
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
import kotlin.math.max
import kotlin.math.min

class SmmaChartSerie(
    override val id: Int = 0,
    color: Int,
    private var period: Int = 14,
    private var priceType: PriceType = PriceType.CLOSE,
    lineWidth: ChartLineWidth,
    path: Path = Path()
) : LineChartSerie(color, lineWidth, path), ChartSerieListener, IndicatorView {

    override val indicatorType: IndicatorType
        get() = IndicatorType.SMOOTHED_MOVING_AVERAGE

    /**
     * Set here from the constructor's period and rebuilt in applyParameters, so it follows a
     * period change only through that call.
     */
    override var label: String = "SMMA($period)"
    override val name: String get() = label

    override val requiredLength: Int get() = period

    override fun getDisplayData(): ChartDisplayData = ChartDisplayData(name, color)

    override fun calculate(chartSerie: ChartSerie) {

        if (!isPeriodInRange(requiredLength, chartSerie.maxIndex))
            return

        // Bars before period - 1 hold running averages of fewer prices; minIndex marks the first
        // bar backed by a full period.
        minIndex = period - 1
        values = FloatArray(chartSerie.maxIndex + 1)

        values.indices.forEach {
            val length = min(it + 1, period)
            val start = max(0, it - period + 1)
            var sum = 0F
            for (i in start .. it) {
                sum += getPriceAt(chartSerie, priceType, i)
            }
            // The first value is the price at index 0. Each later value blends the previous one
            // with the current price over at most period bars, so before period is reached it is a
            // plain running mean. Example with period 3 and prices 10, 13, 16, 19: 10, then (10 +
            // 13) / 2 = 11.5, then (11.5 * 2 + 16) / 3 = 13, then (13 * 2 + 19) / 3 = 15.
            values[it] = if (it == 0) {
                sum / length
            } else {
                (values[it - 1] * (length - 1) + getPriceAt(chartSerie, priceType, it)) / length
            }
        }
    }

    override fun getTitle(stringFormatter: IStringFormatter): String {
        return stringFormatter.getString(R.string.u3) + " (" + period + ")"
    }

    override fun getShortTitle(stringFormatter: IStringFormatter): String {
        return stringFormatter.getString(R.string.u3)
    }

    override fun applyParameters(value: IndicatorParameterMap) {
        period = value.period
        label = "SMMA($period)"
        color = value.getColor()
        priceType = value.priceType
        lineWidth = ChartLineWidth.fromWidth(value.lineWidth)
    }

    override fun serialize(): String {
        return "$color;$period;${priceType.ordinal};${lineWidth.width}"
    }

    override fun toParameterMap(): IndicatorParameterMap {
        val value = IndicatorParameterMap()
        value.putColor(color = color)
        value.lineWidth = lineWidth.width
        value.period = period
        value.priceType = priceType
        return value
    }

    /**
     * Reads the fields in serialize's order; a short array or a non-numeric entry throws.
     */
    constructor(id: Int, args: Array<String>) : this(
        id,
        args[0].toInt(),
        args[1].toInt(),
        PriceType.fromOrdinal(args[2].toInt()),
        ChartLineWidth.fromWidthString(args[3])
    )
}
