/*
 * Draws a horizontal line at one price in data space. Every edit moves all three anchors onto the
 * touched point. Hit testing looks only at vertical distance, converted to screen pixels. Drawing
 * spans a very wide fixed range of pixel x at the anchor's pixel y. drawLabels writes the chart
 * view's price label near the left edge, at the line's mapped screen height.
 */
package com.pelvonex.xmobile2.ui.chart.shape

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.Chart
import com.pelvonex.xmobile2.ui.chart.ChartView

import kotlin.math.abs

class HorizontalLineChartShape(color: Int) : ChartShapeView(color) {

    init {
        lineWidth = ChartLineWidth.XS.width
    }

    /**
     * Ignores which handle was grabbed, so dragging any part of the line moves the whole line to
     * the touched point.
     */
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
        // Data distance is multiplied by the axis scale, so it is compared in screen pixels with
        // 24 dp. At density 2 the threshold is 48 px, so a touch 40 px away hits and one 50 px
        // away misses.
        val threshold = 24f * density
        val distanceY = abs(dataY - y1) * scaleY
        return if (distanceY <= threshold) ActionPoint.P1 else ActionPoint.NONE
    }

    override fun draw(canvas: Canvas, paint: Paint, scaleX: Float, scaleY: Float) {
        super.draw(canvas, paint, scaleX, scaleY)
        paint.isAntiAlias = false
        paint.color = color
        // Endpoints at plus and minus 10,000,000 px let the line cross the whole width without
        // reading the canvas bounds.
        canvas.drawLine(-10_000_000f, pixelY1, 10_000_000f, pixelY1, paint)
    }

    /**
     * Scratch buffers are reused on each label draw, so no arrays are allocated per frame.
     */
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
        // Only the mapped y is used. The label's x is fixed 8 dp from the left edge, and the text
        // sits 4 dp above the line.
        chartMatrix.mapPoints(mappedPoint, sourcePoint)

        paint.isAntiAlias = true
        paint.textSize = 12f * density
        paint.textAlign = Paint.Align.LEFT
        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawText(chartView.formatPriceLabel(y1), 8f * density, mappedPoint[1] - 4f * density, paint)
    }
}
