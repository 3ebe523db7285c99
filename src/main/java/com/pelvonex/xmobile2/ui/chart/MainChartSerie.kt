/*
 * Adapts an IChartSerieData candle store to the ChartSerie interface. Close serves as both the
 * value and the center value, open is the point value, and high, low and volume map to high, low
 * and extra, with candle timestamps as the markers. Ticks and candles go straight to the data
 * store. Drawing is handed to the IChartType together with the raw data and this series' index
 * range. Open times can be read at a whole index or interpolated at a fractional one.
 */
package com.pelvonex.xmobile2.ui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.pelvonex.legacychart.domain.model.CandlePeriod
import com.pelvonex.tick.model.Tick
import com.pelvonex.xmobile2.domain.models.candles.Candle
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.type.IChartType
import java.util.Date
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Serie that piggybacks on the IChartType to draw candles.
 */
class MainChartSerie(
    private val serieData: IChartSerieData,
    private val chartType: IChartType,
    val candlePeriod: CandlePeriod
) : ChartSerie() {

    val isDataEmpty get() = serieData.isEmpty

    /**
     * With no data the first index is -1, and maxIndex is size - 1, so a zero-size store gives -1
     * for both.
     */
    override val minIndex get() = if (isDataEmpty) -1 else 0

    override val maxIndex get() = serieData.size - 1

    override fun getValue(index: Int) = getCenterValue(index)

    override fun getPointValue(index: Int) = serieData.getOpen(index)

    override fun getHighAt(index: Int) = serieData.getHigh(index)

    override fun getLowAt(index: Int) = serieData.getLow(index)

    override fun getExtraAt(index: Int) = serieData.getVolume(index)

    override fun getCenterValue(index: Int) = serieData.getClose(index)

    val period get() = serieData.period

    val firstOpenTime get() = getOpenTime(0)

    val lastOpenTime get() = getOpenTime(serieData.size - 1)

    override fun getMarkers() = serieData.getTimestamps()

    fun addTick(tick: Tick) = serieData.addTick(tick)

    fun addCandle(candle: Candle) = serieData.addCandle(candle)

    fun addCandles(candles: List<Candle>) = serieData.loadCandles(candles)

    fun getOpenTime(index: Int): Long {
        return serieData.getTimestamp(index)
    }

    /**
     * Reads the open times of the candles on either side of a fractional index and blends them by
     * its fractional part. For example, index 2.25 with open times 1000 and 2000 gives 1000 + 0.25
     * * 1000 = 1250.
     */
    fun getOpenDateAt(index: Float): Date {
        // Indices at or past either end clamp to that end, so both neighbours become the same
        // candle and the result is its open time.
        val prevTime = getOpenTime(ceilOrFloor(index, ::floor))
        val nextTime = getOpenTime(ceilOrFloor(index, ::ceil))
        // Interpolates between the neighbouring candle open times
        return Date((prevTime + (index - floor(index.toDouble())) * (nextTime - prevTime)).toLong())
    }

    /**
     * Clamps to the range [minIndex, maxIndex] before rounding with the given function.
     */
    private fun ceilOrFloor(i: Float, function: (Float) -> Float): Int {
        return when {
            i <= minIndex -> minIndex
            i >= maxIndex -> maxIndex
            else -> function(i).toInt()
        }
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
        // The chart type gets this series' full index range and the data store itself, and the
        // Paint argument is not passed on.
        chartType.draw(context, canvas, matrix, startIndex, endIndex, minIndex, maxIndex, minY, maxY, serieData)
    }

}
