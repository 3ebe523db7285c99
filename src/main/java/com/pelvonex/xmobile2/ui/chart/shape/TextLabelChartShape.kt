/*
 * Places a text string at one point in data space. Every move puts all anchors on the touched
 * point. Hit testing is a 24 dp circle around that point. drawLabels maps the point through the
 * chart matrix and draws the text centred on it at 16 dp.
 */
package com.pelvonex.xmobile2.ui.chart.shape

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import com.pelvonex.xmobile2.ui.chart.Chart
import com.pelvonex.xmobile2.ui.chart.ChartView

import kotlin.math.hypot

class TextLabelChartShape(color: Int, text: String) : ChartShapeView(color) {

    init {
        // Stores the text in the base class field, which drawLabels reads with a non-null
        // assertion.
        this.text = text
    }

    override fun movePoint(actionPoint: ActionPoint, dataX: Float, dataY: Float) {
        x1 = dataX
        x2 = dataX
        x3 = dataX
        y1 = dataY
        y2 = dataY
        y3 = dataY
    }

    override fun hitTest(dataX: Float, dataY: Float, scaleX: Float, scaleY: Float, density: Float): ActionPoint {
        val threshold = 24f * density
        val distance = hypot(((dataX - x1) * scaleX).toDouble(), ((dataY - y1) * scaleY).toDouble())
        // The test is strict, unlike the inclusive line tests, so at density 2 a touch exactly 48
        // px away misses.
        return if (distance < threshold) ActionPoint.P1 else ActionPoint.NONE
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
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = 16f * density
        paint.color = color
        paint.style = Paint.Style.FILL
        // The mapped point is the baseline centre of the text, so the glyphs sit above the anchor.
        canvas.drawText(text!!, mappedPoint[0], mappedPoint[1], paint)
    }
}
