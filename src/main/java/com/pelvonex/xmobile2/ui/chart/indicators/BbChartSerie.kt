/*
 * Bollinger Bands indicator. The mid band is an internal moving average over the chosen price
 * type. The upper and lower bands are that average plus and minus the deviation multiple of the
 * population standard deviation of prices over the trailing window. calculate updates the average
 * first and then the bands, because the bands read its values. Index range and center values come
 * from the average, while high and low read the band arrays. Drawing renders the mid band through
 * the average and then strokes the two bands as paths.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.ChartDisplayData
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import com.pelvonex.xmobile2.ui.chart.indicators.base.desaturateColor
import com.pelvonex.xmobile2.ui.chart.indicators.base.getPriceAt
import com.pelvonex.xmobile2.ui.indicators.IndicatorParameterMap
import kotlin.math.max
import kotlin.math.sqrt

class BbChartSerie(
    override val id: Int = 0,
    private var color: Int,
    private var period: Int = 20,
    private var deviations: Float = 2.0F,
    private var priceType: PriceType = PriceType.CLOSE,
    private var lineWidth: ChartLineWidth,
    private val highPath: Path = Path(),
    private val lowPath: Path = Path(),
    midPath: Path = Path()
) : ChartSerie(), ChartSerieListener, IndicatorView {


    /**
     * Reads args in serialize order: color, period, deviations, price type ordinal and line width
     * text.
     */
    constructor(id: Int, args: Array<String>) : this(
        id,
        args[0].toInt(),
        args[1].toInt(),
        args[2].toFloat(),
        PriceType.fromOrdinal(args[3].toInt()),
        ChartLineWidth.fromWidthString(args[4])
    )

    /**
     * Both arrays stay empty until updateBands fills them, so getHighAt and getLowAt need a
     * successful calculate first.
     */
    private var upperBand = FloatArray(0)
    private var lowerBand = FloatArray(0)

    /**
     * The moving average starts with the same settings and mid path. Later changes reach it only
     * through applyParameters.
     */
    private val smaChartSerie = SmaChartSerie(id, color, period, priceType, lineWidth, midPath)

    override val indicatorType = IndicatorType.BOLLINGER_BANDS

    override val name get() = "BB($period, $deviations)"

    override fun getTitle(stringFormatter: IStringFormatter) = stringFormatter.getString(R.string.indicator_bollinger_bands) + " (${period}, ${deviations})"

    /**
     * Set once from name and refreshed in applyParameters, because name depends on period and
     * deviations.
     */
    override var label = name

    override fun applyParameters(value: IndicatorParameterMap){
        period = value.period
        deviations = value.deviation
        color = value.getColor()
        priceType = value.priceType
        label = name
        lineWidth =ChartLineWidth.fromWidth(value.lineWidth)
        smaChartSerie.applyParameters(value)
    }

    override fun serialize(): String {
        return "${color};${period};${deviations};${priceType.ordinal};${lineWidth.width}"
    }

    override fun getShortTitle(stringFormatter: IStringFormatter) = stringFormatter.getString(R.string.indicator_bollinger_bands)

    override val requiredLength get() = period

    override fun getDisplayData(): ChartDisplayData = ChartDisplayData(name, color)

    override fun toParameterMap(): IndicatorParameterMap {
        val map = IndicatorParameterMap()
        map.putColor(color = color)
        map.lineWidth = lineWidth.width
        map.period = period
        map.deviation = deviations
        map.priceType = priceType
        return map
    }

    private fun updateBands(chartSerie: ChartSerie) {
        // When the range check fails, the bands keep their previous arrays and sizes.
        if (!isPeriodInRange(requiredLength, chartSerie.maxIndex)) return
        upperBand = FloatArray(chartSerie.maxIndex + 1)
        lowerBand = FloatArray(chartSerie.maxIndex + 1)
        // One entry per source index, from 0 up to maxIndex.
        for (i in upperBand.indices) {
            val mean = getPriceAt(smaChartSerie, priceType, i)
            var sum = 0F
            var c = 0
            // The window is the last period prices ending at i, cut short at the start of the
            // data. With period 20 and i = 5 it covers j = 0..5, so c = 6.
            for (j in max(i - period + 1, 0)..i) {
                val price = getPriceAt(chartSerie, priceType, j)
                val diff = (price - mean)
                sum += diff * diff
                c++
            }
            // c is at least 1 because the window always includes i. Example: prices 1, 2 and 3
            // with a mean of 2 give sum 2 and sd ≈ 0.816, so 2 deviations put the bands about
            // 1.633 above and below the center.
            val sd = sqrt(sum / c)
            val value = smaChartSerie.getValue(i)
            upperBand[i] = value + deviations * sd
            lowerBand[i] = value - deviations * sd
        }
    }

    override fun getHighAt(index: Int) = upperBand[index]
    override fun getLowAt(index: Int) = lowerBand[index]

    override val minIndex get() = smaChartSerie.minIndex

    override val maxIndex get() = smaChartSerie.maxIndex

    override fun getValue(index: Int) = smaChartSerie.getValue(index)

    override fun calculate(chartSerie: ChartSerie) {
        smaChartSerie.calculate(chartSerie)
        updateBands(chartSerie)
    }

    override fun draw(
        context: Context,
        canvas: Canvas,
        matrix: FloatArray,
        paint: Paint,
        startIndex: Int,
        endIndex: Int,
        minY: Float,
        maxY: Float
    ) {
        // MID BAND
        smaChartSerie.draw(context, canvas, matrix, paint, startIndex, endIndex, minY, maxY)
        // UPPER AND LOWER BANDS
        val start = max(minIndex, startIndex)
        // The canvas is scaled by the inverse of the chart scale and the points are multiplied
        // back by it. This keeps the geometry where it was, while the stroke width is drawn
        // without the chart scale.
        val scaleX = matrix[Matrix.MSCALE_X]
        val scaleY = matrix[Matrix.MSCALE_Y]
        canvas.save()
        canvas.scale(1 / scaleX, 1 / scaleY)
        highPath.reset()
        lowPath.reset()
        // Starts at the first index with data, or at startIndex if that is later. The loop then
        // adds a line to the same point before moving on.
        lowPath.moveTo(scaleX * start, scaleY * getLowAt(start))
        highPath.moveTo(scaleX * start, scaleY * getHighAt(start))
        for (i in start..endIndex) {
            lowPath.lineTo(scaleX * i, scaleY * getLowAt(i))
            highPath.lineTo(scaleX * i, scaleY * getHighAt(i))
        }
        // Both bands use a desaturated version of the indicator color.
        paint.color = color.desaturateColor()
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = lineWidth.width
        canvas.drawPath(lowPath, paint)
        canvas.drawPath(highPath, paint)
        // Leaves the caller's paint with a hairline stroke width on return.
        paint.strokeWidth = 0F
        // Undoes the inverse scale applied above.
        canvas.restore()
    }
}
