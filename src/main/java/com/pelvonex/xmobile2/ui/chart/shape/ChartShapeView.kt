/*
 * Base for chart annotations built from up to three points held in chart data coordinates. Callers
 * set the points with configure, movePoint or translate. draw refreshes the protected pixel fields
 * by multiplying each data coordinate by the given scale, so a subclass must call super.draw
 * before reading them. Subclasses decide in hitTest which handle a touch grabbed. They may
 * override movePoint to keep points linked, and drawLabels to add text placed through the chart
 * matrix.
 */
package com.pelvonex.xmobile2.ui.chart.shape

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.pelvonex.xmobile2.domain.models.chartsettings.ChartLineWidth
import com.pelvonex.xmobile2.ui.chart.Chart
import com.pelvonex.xmobile2.ui.chart.ChartView

abstract class ChartShapeView(var color: Int) {

    /**
     * The part of a shape a touch lands on: one of the three points, the whole shape, or nothing.
     */
    enum class ActionPoint { P1, P2, P3, CENTER, NONE }

    /**
     * Stays -1 until configure assigns an id; configure is the only place that changes it.
     */
    var id = -1
        private set
    var visible = true
    var text: String = ""
    var lineWidth: Float = ChartLineWidth.S.width

    var x1 = 0f
    var y1 = 0f
    var x2 = 0f
    var y2 = 0f
    var x3 = 0f
    var y3 = 0f

    /**
     * Pixel copies of the points, written only by scalePoint during draw, so they lag behind the
     * data coordinates until the next draw.
     */
    protected var pixelX1 = 0f
        private set
    protected var pixelX2 = 0f
        private set
    protected var pixelX3 = 0f
        private set
    protected var pixelY1 = 0f
        private set
    protected var pixelY2 = 0f
        private set
    protected var pixelY3 = 0f
        private set

    /**
     * The touch arrives in the same data units as the points. As the subclasses use them,
     * pixPerCol and pixPerVal are pixels per data unit on each axis, and density converts dp to
     * pixels.
     */
    abstract fun hitTest(x: Float, y: Float, pixPerCol: Float, pixPerVal: Float, density: Float): ActionPoint

    /**
     * CENTER and NONE name no single point, so they scale nothing.
     */
    private fun scalePoint(actionPoint: ActionPoint, scaleX: Float, scaleY: Float) {
        when (actionPoint) {
            ActionPoint.P1 -> {
                pixelX1 = x1 * scaleX
                pixelY1 = y1 * scaleY
            }
            ActionPoint.P2 -> {
                pixelX2 = x2 * scaleX
                pixelY2 = y2 * scaleY
            }
            ActionPoint.P3 -> {
                pixelX3 = x3 * scaleX
                pixelY3 = y3 * scaleY
            }
            else -> Unit
        }
    }

    private fun scaleAllPoints(scaleX: Float, scaleY: Float) {
        scalePoint(ActionPoint.P1, scaleX, scaleY)
        scalePoint(ActionPoint.P2, scaleX, scaleY)
        scalePoint(ActionPoint.P3, scaleX, scaleY)
    }

    /**
     * Changes only the data coordinates; CENTER and NONE leave the shape as it is here.
     */
    open fun movePoint(actionPoint: ActionPoint, x: Float, y: Float) {
        when (actionPoint) {
            ActionPoint.P1 -> {
                x1 = x
                y1 = y
            }
            ActionPoint.P2 -> {
                x2 = x
                y2 = y
            }
            ActionPoint.P3 -> {
                x3 = x
                y3 = y
            }
            else -> Unit
        }
    }

    /**
     * Sets stroke width and pixel points for the subclass drawing that follows. Example: x1 = 10
     * with scaleX = 3 gives pixelX1 = 30.
     */
    open fun draw(canvas: Canvas, paint: Paint, scaleX: Float, scaleY: Float) {
        paint.strokeWidth = lineWidth
        scaleAllPoints(scaleX, scaleY)
    }

    open fun drawLabels(
        canvas: Canvas,
        paint: Paint,
        chartView: ChartView,
        chart: Chart,
        chartMatrix: Matrix,
        density: Float
    ) = Unit

    /**
     * Shifts all three points by the same offset, so the shape keeps its form.
     */
    fun translate(x: Float, y: Float) {
        x1 += x
        x2 += x
        x3 += x
        y1 += y
        y2 += y
        y3 += y
    }

    /**
     * Sets every field in one call, including the id, which has no other setter.
     */
    fun configure(
        id: Int,
        color: Int,
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        x3: Float,
        y3: Float,
        text: String,
        lineWidth: Float
    ) {
        this.id = id
        this.color = color
        this.x1 = x1
        this.x2 = x2
        this.x3 = x3
        this.y1 = y1
        this.y2 = y2
        this.y3 = y3
        this.text = text
        this.lineWidth = lineWidth
    }
}
