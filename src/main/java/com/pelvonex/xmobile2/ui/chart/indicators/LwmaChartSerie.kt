/*
 * Computes a linear weighted moving average of one chosen price over the input serie and draws it
 * as a single line through its LineChartSerie base. Its state comes from the secondary constructor
 * or applyParameters. serialize writes colour, period, price-type ordinal and width in the order
 * that constructor reads them back.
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

class LwmaChartSerie(
    override val id: Int = 0,
    color: Int,
    private var period: Int = 14,
    private var priceType: PriceType = PriceType.CLOSE,
    lineWidth: ChartLineWidth,
    path: Path = Path()
) : LineChartSerie(color, lineWidth, path), ChartSerieListener, IndicatorView {

    /**
     * Expects four fields. PriceType is saved by its ordinal, so reordering PriceType entries
     * changes what saved strings decode to.
     */
    constructor(id: Int, args: Array<String>) : this(
        id,
        args[0].toInt(),
        args[1].toInt(),
        PriceType.fromOrdinal(args[2].toInt()),
        ChartLineWidth.fromWidthString(args[3])
    )

    override val indicatorType: IndicatorType
        get() = IndicatorType.LINEAR_WEIGHTED_MOVING_AVERAGE

    override val name get() = "LWMA($period)";

    override fun getTitle(stringFormatter: IStringFormatter): String =
        "${stringFormatter.getString(R.string.indicator_lwma)} ($period)"

    /**
     * Does not recalculate, so values keep results for the old period until calculate runs.
     */
    override fun applyParameters(value: IndicatorParameterMap) {
        period = value.period;
        color = value.getColor()
        priceType = value.priceType
        label = name
        lineWidth = ChartLineWidth.fromWidth(value.lineWidth)
    }

    override fun serialize(): String = "$color;$period;${priceType.ordinal};${lineWidth.width}"

    override fun getShortTitle(stringFormatter: IStringFormatter) = stringFormatter.getString(R.string.indicator_lwma)

    override val requiredLength: Int
        get() = period

    override fun getDisplayData() = ChartDisplayData(name, color)

    override fun toParameterMap() = IndicatorParameterMap().apply {
        putColor(color = color)
        lineWidth = this@LwmaChartSerie.lineWidth.width
        period = this@LwmaChartSerie.period
        priceType = this@LwmaChartSerie.priceType
    }

    override fun calculate(chartSerie: ChartSerie) {
        if (!isPeriodInRange(this.requiredLength, chartSerie.maxIndex)) return
        // The first average needs period prices starting at the input's minIndex. For example,
        // input minIndex 0 with period 14 gives 13, and the earlier slots of values stay 0f.
        minIndex = chartSerie.minIndex + this.period - 1

        values = FloatArray(chartSerie.maxIndex + 1)

        for (index in minIndex until values.size) {
            // The newest price has weight period, and the price i steps after the window start has
            // weight i. So the weights run from 1 to period, and weightSum is period*(period+1)/2.
            // For period 3 at index 2 the result is (p0 + 2*p1 + 3*p2) / 6.
            var currentPrice = getPriceAt(chartSerie, priceType, index) * this.period.toFloat()
            var weightSum = this.period.toFloat()
            for (i in 1 until this.period) {
                val price =
                    getPriceAt(chartSerie, priceType, index - this.period.toFloat().toInt() + i)
                currentPrice += price * i
                weightSum += i
            }
            values[index] = currentPrice / weightSum
        }
    }
}
