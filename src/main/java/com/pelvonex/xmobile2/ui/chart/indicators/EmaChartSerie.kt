/*
 * Exponential moving average that is both the plotted line and its own indicator view. It stores
 * period, price type, color and width itself; applyParameters only changes them. The values are
 * rebuilt only when calculate runs again. The string constructor reads the same fields, in the
 * same order, that serialize writes, with the price type stored as its ordinal.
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

class EmaChartSerie(
    override val id: Int = 0,
    color: Int,
    private var period: Int = 12,
    private var priceType: PriceType = PriceType.CLOSE,
    lineWidth: ChartLineWidth,
    path: Path = Path()
) : LineChartSerie(color, lineWidth, path), ChartSerieListener, IndicatorView {

    override val requiredLength: Int
        get() = period

    /**
     * The args are color, period, price type ordinal and line width, in that order; a non-numeric
     * entry makes toInt throw.
     */
    constructor(
        id: Int,
        args: Array<String>
    ) : this(
        id = id,
        color = args[0].toInt(),
        period = args[1].toInt(),
        priceType = PriceType.fromOrdinal(args[2].toInt()),
        lineWidth = ChartLineWidth.fromWidthString(args[3])
    )

    override fun toParameterMap(): IndicatorParameterMap {
        return IndicatorParameterMap().apply {
            putColor(color = this@EmaChartSerie.color)
            lineWidth = this@EmaChartSerie.lineWidth.width
            period = this@EmaChartSerie.period
            this.priceType = this@EmaChartSerie.priceType
        }
    }

    override val indicatorType: IndicatorType
        get() = IndicatorType.EXPONENTIAL_MOVING_AVERAGE

    override val name: String
        get() = "EMA($period)"

    override fun getTitle(stringFormatter: IStringFormatter): String {
        return "${stringFormatter.getString(R.string.p3)} ($period)"
    }

    /**
     * This uses the fixed "EMA(n)" name rather than the localized title.
     */
    override fun getDisplayData(): ChartDisplayData {
        return ChartDisplayData(name, color)
    }

    override fun applyParameters(value: IndicatorParameterMap) {
        period = value.period
        color = value.getColor()
        this.priceType = value.priceType
        lineWidth = ChartLineWidth.fromWidth(value.lineWidth)
    }

    override fun serialize(): String {
        return "$color;$period;${priceType.ordinal};${lineWidth.width}"
    }

    override fun getShortTitle(stringFormatter: IStringFormatter): String {
        return stringFormatter.getString(R.string.p3)
    }

    /**
     * The range check uses requiredLength, which equals period.
     */
    override fun calculate(chartSerie: ChartSerie) {
        if (!isPeriodInRange(requiredLength, chartSerie.maxIndex)) {
            return
        }
        // The first period - 1 values are still filled from index 0 onward, but minIndex marks
        // where the series starts.
        minIndex = period - 1
        values = FloatArray(chartSerie.maxIndex + 1)
        // This seeds the recursion with the first price instead of an SMA.
        values[0] = getPriceAt(chartSerie, priceType, 0)
        // For period 12, k = 2/13. With a previous value of 100 and a price of 113, the next value
        // is 113 * 2/13 + 100 * 11/13 = 102.
        val k = 2.0f / (period + 1.0f)
        for (i in 1..chartSerie.maxIndex) {
            val currentValue = getPriceAt( chartSerie, priceType, i) // Get price of the selected type at index i
            values[i] = currentValue * k + values[i - 1] * (1.0f - k)
        }
    }
}
