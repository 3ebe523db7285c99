/*
 * Draws a Fibonacci time zones annotation. P1 and P2 set a base horizontal distance, and vertical
 * lines stand at P1 and at 1, 2, 3, 5, 8 and 13 times that distance from it. draw and hitTest walk
 * the same integer Fibonacci sequence, in pixels and data units respectively. drawLabels prints
 * each multiplier beside its line near the top of the canvas. P3 mirrors P2 after each move.
 */
package com.pelvonex.xmobile2.ui.chart.shape

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.pelvonex.xmobile2.ui.chart.Chart
import com.pelvonex.xmobile2.ui.chart.ChartView

class FibonacciTimeZonesChartShape(color: Int) : ChartShapeView(color) {

    /**
     * Scratch buffers for mapping P1 and P2 through the chart matrix in drawLabels.
     */
    private val rawPoints = FloatArray(4)
    private val mappedPoints = FloatArray(4)

    /**
     * Delegates to a temporary line shape, so the zone lines share the plain line's touch
     * tolerance.
     */
    private fun hitTestSegment(
        x1: Float,
        y1: Float,
        x2: Float,
        y2: Float,
        x: Float,
        y: Float,
        pixPerCol: Float,
        pixPerVal: Float,
        density: Float
    ): ActionPoint {
        val line = LineChartShape(0).apply {
            this.x1 = x1
            this.y1 = y1
            this.x2 = x2
            this.y2 = y2
        }
        return line.hitTest(x, y, pixPerCol, pixPerVal, density)
    }

    override fun movePoint(actionPoint: ActionPoint, x: Float, y: Float) {
        super.movePoint(actionPoint, x, y)
        if (actionPoint == ActionPoint.P2) {
            x3 = x2
            y3 = y2
        } else if (actionPoint == ActionPoint.P3) {
            x2 = x3
            y2 = y3
        }
    }

    override fun hitTest(x: Float, y: Float, pixPerCol: Float, pixPerVal: Float, density: Float): ActionPoint {
        var hit = hitTestSegment(x1, y1, x2, y2, x, y, pixPerCol, pixPerVal, density)
        if (hit != ActionPoint.NONE) {
            return hit
        }

        // A vertical segment at x1 over a huge value range, so a touch near x1 at any ordinary
        // chart value hits it and returns P1.
        hit = hitTestSegment(x1, -10_000_000f, x1, 999999.9f, x, y, pixPerCol, pixPerVal, density)
        if (hit != ActionPoint.NONE) {
            return ActionPoint.P1
        }

        val neededSpace = x2 - x1

        // Zone lines at Fibonacci multiples of the base distance
        var prevIndex = 1
        var index = 1

        // Trace of prevIndex and index: 1,1 then 1,2, 2,3, 3,5, 5,8, 8,13, 13,21. Lines at
        // multipliers 1, 2, 3, 5, 8 and 13 are tested, and 21 ends the loop; multiplier 1 falls on
        // P2's x.
        while (index < 20) {
            val px = x1 + index * neededSpace
            hit = hitTestSegment(px, -10_000_000f, px, 999999.9f, x, y, pixPerCol, pixPerVal, density)
            if (hit != ActionPoint.NONE) {
                return ActionPoint.P1
            }
            val nextIndex = prevIndex + index
            prevIndex = index
            index = nextIndex
        }
        return ActionPoint.NONE
    }

    override fun draw(canvas: Canvas, paint: Paint, scaleX: Float, scaleY: Float) {
        super.draw(canvas, paint, scaleX, scaleY)

        // diffX keeps its sign, so when P2 lies left of P1 the zones extend leftward.
        val diffX = pixelX2 - pixelX1
        paint.color = color
        paint.isAntiAlias = true

        canvas.drawLine(pixelX1, pixelY1, pixelX2, pixelY2, paint)
        // Only the trend line is anti-aliased.
        paint.isAntiAlias = false

        canvas.drawLine(pixelX1, -1_000_000f, pixelX1, 1_000_000f, paint)

        // A Float copy of the hitTest sequence, so the drawn lines sit where touches are tested.
        var prevIndex = 1f
        var index = 1f

        while (index < 20) {
            val px = pixelX1 + index * diffX
            canvas.drawLine(px, -1_000_000f, px, 1_000_000f, paint)
            val nextIndex = prevIndex + index
            prevIndex = index
            index = nextIndex
        }
    }

    override fun drawLabels(
        canvas: Canvas,
        paint: Paint,
        chartView: ChartView,
        chart: Chart,
        chartMatrix: Matrix,
        density: Float
    ) {
        rawPoints[0] = x1
        rawPoints[1] = y1
        rawPoints[2] = x2
        rawPoints[3] = y2
        chartMatrix.mapPoints(mappedPoints, rawPoints)

        val diffX = mappedPoints[2] - mappedPoints[0]

        paint.color = color
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.textSize = density * 12f
        paint.textAlign = Paint.Align.LEFT

        // Moves the origin to P1's screen x, so each label's x is its multiplier times diffX plus
        // a 4 dp gap. The closing translate undoes this.
        canvas.translate(mappedPoints[0], 0f)

        val off = 4f * density
        // Labels sit 20 dp below the canvas top, whatever the points' y values are.
        canvas.drawText("0", off, 20f * density, paint)

        var prevIndex = 1
        var index = 1

        while (index < 20) {
            canvas.drawText(index.toString(), index * diffX + off, 20f * density, paint)
            val nextIndex = prevIndex + index
            prevIndex = index
            index = nextIndex
        }

        canvas.translate(-mappedPoints[0], 0f)
    }
}
