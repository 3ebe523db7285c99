/*
 * Holds the series and shapes of one chart and drives their drawing and value-range queries. A
 * caller asks getValueRange for the y extent of a visible index window, then calls draw with that
 * window and range. Each series is clamped to its own index span before it draws, and only the
 * first series is drawn unless drawAllSeries is set. Shapes are drawn separately by drawShapes, in
 * pixel space, and the matrixValues buffer is overwritten by every draw call.
 */
package com.pelvonex.xmobile2.ui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.pelvonex.xmobile2.ui.chart.shape.ChartShapeView

open class Chart {

    companion object

    var title: String = ""

    val series: MutableList<ChartSerie> = arrayListOf()
    var shapes: MutableList<ChartShapeView> = arrayListOf()

    var isShowXAxis = true
    var isShowYAxis = true
    var isShowGrid = true

    var isShowLabels = true
    var isShowBorder = true
    var isShowMarkers = false

    var selectedIndex = -1

    // draw all series or just the first series
    var drawAllSeries = false
    var drawShapes = false

    /**
     * Largest maxIndex over all series, or 0 when there are none.
     */
    val maxIndex: Int
        get() = series.maxOfOrNull { it.maxIndex } ?: 0
    val minIndex: Int = 0

    /**
     * Clamps the window to each series that overlaps it and has at least two indices, then merges
     * their ranges; if every series is skipped the result is (Float.MAX_VALUE, -Float.MAX_VALUE).
     */
    open fun getValueRange(startIndex: Int, endIndex: Int): Pair<Float, Float> {
        if (series.isEmpty()) {
            return Pair(0f, 0f)
        }
        var min = Float.MAX_VALUE
        var max = -Float.MAX_VALUE
        series.forEach {
            if (endIndex < it.minIndex || startIndex > it.maxIndex || it.minIndex >= it.maxIndex) {
                // outside of the range - skip series that do not have enough data
                return@forEach
            }

            val s = startIndex.coerceIn(it.minIndex, it.maxIndex)
            val e = endIndex.coerceIn(it.minIndex, it.maxIndex)

            val (serieMin, serieMax) = it.getValueRange(s, e)
            if (serieMin < min) {
                min = serieMin
            }
            if (serieMax > max) {
                max = serieMax
            }
        }
        return Pair(min, max)
    }

    private fun drawSerie(
        chartSerie: ChartSerie,
        context: Context,
        canvas: Canvas,
        canvasMatrix: FloatArray,
        paint: Paint,
        minIndex: Int,
        maxIndex: Int,
        minY: Float,
        maxY: Float
    ) {
        val startIndex = minIndex.coerceIn(chartSerie.minIndex, chartSerie.maxIndex)
        val endIndex = maxIndex.coerceIn(chartSerie.minIndex, chartSerie.maxIndex)
        // A window clamped down to a single index is not drawn, e.g. a series ending at 10 with
        // the window 12..20 clamps to 10..10.
        if (startIndex == endIndex) {
            return
        }
        chartSerie.draw(context, canvas, canvasMatrix, paint, startIndex, endIndex, minY, maxY)
    }

    private fun getScale(canvas: Canvas): Pair<Float, Float> {
        val values = FloatArray(9)
        canvas.matrix.getValues(values)
        val scaleX = values[Matrix.MSCALE_X]
        val scaleY = values[Matrix.MSCALE_Y]
        return Pair(scaleX, scaleY)
    }

    private val matrixValues = FloatArray(9)

    fun draw(
        context: Context,
        canvas: Canvas,
        paint: Paint,
        startIndex: Int,
        endIndex: Int,
        minY: Float,
        maxY: Float
    ) {

        canvas.matrix.getValues(matrixValues)

        // first() throws NoSuchElementException on an empty list, so at least one series must be
        // added before drawing.
        drawSerie(series.first(), context, canvas, matrixValues, paint, startIndex, endIndex, minY, maxY)
        if (drawAllSeries) {
            for (i in 1 until series.size) {
                drawSerie(series[i], context, canvas, matrixValues, paint, startIndex, endIndex, minY, maxY)
            }
        }
    }

    fun drawShapes(canvas: Canvas, paint: Paint) {
        if (drawShapes) {
            val (scaleX, scaleY) = getScale(canvas)
            canvas.save()
            // Undoes the data scaling so shapes draw in pixels; they receive the scales to convert
            // data coordinates themselves.
            canvas.scale(1 / scaleX, 1 / scaleY)
            shapes.forEach {
                it.draw(canvas, paint, scaleX, scaleY)
            }
            canvas.restore()
        }
    }

    open fun formatLabel(index: Int): String {
        return index.toString()
    }

    open fun getDisplayData(): ChartDisplayData {
        return ChartDisplayData(title, 0xFF585858.toInt())
    }

    fun getSeriesDisplayData(): List<ChartDisplayData> {
        return series.map { it.getDisplayData() }
    }
}
