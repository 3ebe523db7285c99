/*
 * Draws one filled bar per index from the source series it was last given and holds no values of
 * its own. calculate only stores that series, and the value lookups delegate to it. calculate must
 * run before maxIndex or any getter is read, because chartSerie is lateinit and reading it earlier
 * throws.
 */
package com.pelvonex.xmobile2.ui.chart.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.pelvonex.xmobile2.ui.chart.ChartSerie
import kotlin.math.max
import kotlin.math.min

class VolumeChartSerie(risingColor: Int, fallingColor: Int) : ChartSerie(), ChartSerieListener {

    var risingColor = risingColor

    var fallingColor = fallingColor

    lateinit var chartSerie: ChartSerie

    override val maxIndex: Int
        get() = chartSerie.maxIndex
    override val minIndex: Int = -1

    override fun calculate(chartSerie: ChartSerie) {
        this.chartSerie = chartSerie
    }

    override fun draw(
        context: Context,
        canvas: Canvas,
        matrix: FloatArray,
        paint: Paint,
        minIndex: Int,
        maxIndex: Int,
        minValue: Float,
        maxValue: Float,
    ) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        // Half the bar width, so each bar spans 0.5 units centred on its index.
        val w2 = 0.25F

        // one bar per index, from zero up to the volume
        for (i in minIndex..maxIndex) {
            // A point value below the center value picks risingColor; any other case, including
            // equal values, picks fallingColor.
            val color = if (getPointValue(i) < getCenterValue(i)) risingColor else fallingColor
            paint.color = color
            canvas.drawRect(i.toFloat() - w2, getExtraAt(i), i.toFloat() + w2, 0F, paint)
        }
    }

    override fun getCenterValue(index: Int): Float {
        return chartSerie.getCenterValue(index)
    }

    override fun getValueRange(startIndex: Int, endIndex: Int): Pair<Float, Float> {
        val first = max(startIndex, minIndex)
        var min = Float.POSITIVE_INFINITY
        var max = Float.NEGATIVE_INFINITY
        // If first is past endIndex, the loop does not run and the pair stays (positive infinity,
        // negative infinity).
        for (i in first..endIndex) {
            min = min(min, getExtraAt(i))
            max = max(max, getExtraAt(i))
        }
        return Pair(min, max)
    }

    override fun getPointValue(index: Int): Float {
        return chartSerie.getPointValue(index)
    }

    override fun getValue(index: Int): Float {
        return chartSerie.getValue(index)
    }

    override fun getExtraAt(index: Int): Float {
        return chartSerie.getExtraAt(index)
    }

    companion object
}
