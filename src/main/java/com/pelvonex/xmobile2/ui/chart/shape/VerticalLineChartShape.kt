/*
 * Draws a vertical line at one x in data space. Every move puts all anchors on the touched point.
 * Hit testing uses only horizontal screen distance. Drawing spans a large fixed pixel y range at
 * the anchor's pixel x. drawLabels maps the anchor through the chart matrix and writes the chart's
 * label for the rounded x just right of the line, 20 dp below the top.
 */
package com.pelvonex.xmobile2.ui.chart.shape

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import com.pelvonex.xmobile2.ui.chart.Chart
import com.pelvonex.xmobile2.ui.chart.ChartView

import kotlin.math.abs
import kotlin.math.round

class VerticalLineChartShape(color: Int) : ChartShapeView(color) {

    override fun movePoint(actionPoint: ActionPoint, dataX: Float, dataY: Float) {
        x1 = dataX
        x2 = dataX
        x3 = dataX
        y1 = dataY
        y2 = dataY
        y3 = dataY
    }

    override fun hitTest(
        dataX: Float,
        dataY: Float,
        scaleX: Float,
        scaleY: Float,
        density: Float
    ): ActionPoint {
        val threshold = 24f * density
        val distanceX = abs(dataX - x1) * scaleX
        // The test is inclusive, so at density 3 a touch exactly 72 px away still hits.
        return if (distanceX <= threshold) ActionPoint.P1 else ActionPoint.NONE
    }

    override fun draw(canvas: Canvas, paint: Paint, scaleX: Float, scaleY: Float) {
        super.draw(canvas, paint, scaleX, scaleY)
        paint.isAntiAlias = false
        paint.color = color
        // The large fixed pixel extents let the line cross the whole visible height without
        // reading the canvas size.
        canvas.drawLine(pixelX1, -999_999.9f, pixelX1, 10_000_000f, paint)
    }

    private val sourcePoint = FloatArray(2)
    private val mappedPoint = FloatArray(2)

    override fun drawLabels(
        canvas: Canvas,
        paint: Paint,
        chartView: ChartView,
        chart: Chart,
        chartMatrix: Matrix,
        density: Float
    ) {
        sourcePoint[0] = x1
        sourcePoint[1] = y1
        chartMatrix.mapPoints(mappedPoint, sourcePoint)

        paint.isAntiAlias = true
        paint.textSize = 12f * density
        paint.textAlign = Paint.Align.LEFT
        paint.color = color
        paint.style = Paint.Style.FILL
        // x1 is rounded to the nearest whole number before formatting, so 41.6 becomes 42. Only
        // the mapped x is used, and the label's y stays fixed.
        canvas.drawText(chart.formatLabel(round(x1).toInt()), mappedPoint[0] + 4f * density, 20f * density, paint)
    }
}
