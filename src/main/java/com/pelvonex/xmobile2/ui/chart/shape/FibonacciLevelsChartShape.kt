/*
 * Draws a Fibonacci retracement annotation: a trend line from P1 to P2, plus horizontal levels
 * placed at ratios of its vertical span. Level 0 sits at P2, level 100 at P1, and extension levels
 * continue beyond P1. draw lays the levels out in scaled pixels and drawLabels writes matching
 * percentages through the chart matrix. hitTest rebuilds the same levels in data units and tests
 * each one as a line segment. P3 mirrors P2 after each move, as in the circle shape.
 */
package com.pelvonex.xmobile2.ui.chart.shape

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.pelvonex.xmobile2.ui.chart.Chart
import com.pelvonex.xmobile2.ui.chart.ChartView
import kotlin.math.abs

class FibonacciLevelsChartShape(color: Int) : ChartShapeView(color) {

    /**
     * Scratch buffers for mapping the points in drawLabels: indexes 0 and 1 hold P1, indexes 2 and
     * 3 hold P2.
     */
    private val rawPoints = FloatArray(4)
    private val mappedPoints = FloatArray(4)

    /**
     * Builds a temporary line shape with only its endpoints set and reuses its hit test, so every
     * level gets the same touch tolerance as a plain line.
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
        // A hit on the trend line returns whatever the line test reports; only the level segments
        // map to fixed handles.
        var hit = hitTestSegment(x1, y1, x2, y2, x, y, pixPerCol, pixPerVal, density)
        if (hit != ActionPoint.NONE) {
            return hit
        }

        val diffY = y2 - y1
        val diffX = x2 - x1
        val startX = x1
        // This equals y2, so a ratio r puts a level at y2 - r * diffY: 0 at P2 and 1.0 at P1. Each
        // segment runs from x1 for four times the horizontal spread.
        val startY = y1 + diffY

        // Levels 0 through 50 percent return P2; those from 61.8 up return P1.
        hit = hitTestSegment(startX, startY, startX + diffX * 4f, startY, x, y, pixPerCol, pixPerVal, density)
        if (hit != ActionPoint.NONE) {
            return ActionPoint.P2
        }
        hit = hitTestSegment(startX, startY - 0.236f * diffY, startX + diffX * 4f, startY - 0.236f * diffY, x, y, pixPerCol, pixPerVal, density)
        if (hit != ActionPoint.NONE) {
            return ActionPoint.P2
        }
        hit = hitTestSegment(startX, startY - 0.382f * diffY, startX + diffX * 4f, startY - 0.382f * diffY, x, y, pixPerCol, pixPerVal, density)
        if (hit != ActionPoint.NONE) {
            return ActionPoint.P2
        }
        hit = hitTestSegment(startX, startY - 0.5f * diffY, startX + diffX * 4f, startY - 0.5f * diffY, x, y, pixPerCol, pixPerVal, density)
        if (hit != ActionPoint.NONE) {
            return ActionPoint.P2
        }
        hit = hitTestSegment(startX, startY - 0.618f * diffY, startX + diffX * 4f, startY - 0.618f * diffY, x, y, pixPerCol, pixPerVal, density)
        if (hit != ActionPoint.NONE) {
            return ActionPoint.P1
        }
        hit = hitTestSegment(startX, startY - 0.786f * diffY, startX + diffX * 4f, startY - 0.786f * diffY, x, y, pixPerCol, pixPerVal, density)
        if (hit != ActionPoint.NONE) {
            return ActionPoint.P1
        }
        hit = hitTestSegment(startX, startY - diffY, startX + diffX * 4f, startY - diffY, x, y, pixPerCol, pixPerVal, density)
        if (hit != ActionPoint.NONE) {
            return ActionPoint.P1
        }
        hit = hitTestSegment(startX, startY - 1.272f * diffY, startX + diffX * 4f, startY - 1.272f * diffY, x, y, pixPerCol, pixPerVal, density)
        if (hit != ActionPoint.NONE) {
            return ActionPoint.P1
        }

        // Extension levels, each the sum of the two before
        var a = 0.618f
        var b = 1.0f
        var k = 1.618f
        while (k < 20.0f) {
            k = a + b
            hit = hitTestSegment(startX, startY - k * diffY, startX + diffX * 4f, startY - k * diffY, x, y, pixPerCol, pixPerVal, density)
            if (hit != ActionPoint.NONE) {
                return ActionPoint.P1
            }
            a = b
            b = k
        }
        return ActionPoint.NONE
    }

    override fun draw(canvas: Canvas, paint: Paint, scaleX: Float, scaleY: Float) {
        super.draw(canvas, paint, scaleX, scaleY)

        paint.color = color
        paint.isAntiAlias = true

        // rightSide is true when P2 lies left of P1. In that case the levels start at P2's x
        // instead of P1's, so they span the trend line.
        val spreadX = abs(pixelX2 - pixelX1)
        val rightSide = pixelX2 < pixelX1
        val diffY = pixelY2 - pixelY1

        canvas.drawLine(pixelX1, pixelY1, pixelX2, pixelY2, paint)
        // Only the trend line is anti-aliased; the level lines are drawn without it.
        paint.isAntiAlias = false

        // Uses integer division of the width. Example: a 1400 by 700 canvas gives extra 200 and
        // factor 3. With pixelX1 100 and pixelX2 150, the levels end at 100 + 3 * 50 + 200 = 450.
        val extra = (canvas.width / 7).toFloat()
        val factor = if (canvas.width > canvas.height) 3f else 2f
        val lineStartX = pixelX1 - (if (rightSide) spreadX else 0f)
        val lineEndX = pixelX1 + factor * abs(spreadX) + extra

        canvas.drawLine(lineStartX, pixelY1, lineEndX, pixelY1, paint)
        // Offsets are measured from P1, so each equals 1 minus the ratio hitTest measures from P2:
        // 0.764 is the 23.6 level, 0.214 the 78.6 level, and -0.272 the 127.2 level.
        canvas.drawLine(lineStartX, pixelY1 + 0.764f * diffY, lineEndX, pixelY1 + 0.764f * diffY, paint)
        canvas.drawLine(lineStartX, pixelY1 + 0.382f * diffY, lineEndX, pixelY1 + 0.382f * diffY, paint)
        canvas.drawLine(lineStartX, pixelY1 + 0.5f * diffY, lineEndX, pixelY1 + 0.5f * diffY, paint)
        canvas.drawLine(lineStartX, pixelY1 + 0.618f * diffY, lineEndX, pixelY1 + 0.618f * diffY, paint)
        canvas.drawLine(lineStartX, pixelY1 + 0.214f * diffY, lineEndX, pixelY1 + 0.214f * diffY, paint)
        canvas.drawLine(lineStartX, pixelY1 + diffY, lineEndX, pixelY1 + diffY, paint)
        canvas.drawLine(lineStartX, pixelY1 - 0.272f * diffY, lineEndX, pixelY1 - 0.272f * diffY, paint)

        // Draws extensions for b = 1.618, 2.618, 4.236, 6.854, 11.09 and 17.944. b - 1 turns each
        // into an offset from P1.
        var a = 1.0f
        var b = 1.618f
        var c: Float
        while (b < 20f) {
            canvas.drawLine(lineStartX, pixelY1 - (b - 1f) * diffY, lineEndX, pixelY1 - (b - 1f) * diffY, paint)
            c = a + b
            a = b
            b = c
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

        val spreadX = abs(mappedPoints[2] - mappedPoints[0])
        val diffY = mappedPoints[3] - mappedPoints[1]

        // The right edge of the label column: the canvas width, less 64 dp when the grid is shown.
        var chartCanvasWidth = canvas.width - (if (chart.isShowGrid) density * 64f else 0f)
        // Skips labels when both points lie more than 64 px past that edge. Returning before the
        // translate leaves the canvas untouched.
        if (mappedPoints[0] > chartCanvasWidth + 64f &&
            mappedPoints[2] > chartCanvasWidth + 64f
        ) {
            return
        }

        paint.color = color
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        paint.textSize = density * 12f
        paint.textAlign = Paint.Align.RIGHT

        // Shifting down by diffY puts each label at mapped P2 minus ratio times diffY, the same
        // placement draw uses. The translate at the end undoes this shift.
        canvas.translate(0f, diffY)

        val xStart = 0f
        val extra = (canvas.width / 7).toFloat()
        val factor = if (canvas.width > canvas.height) 3f else 2f
        val xEnd = mappedPoints[0] + factor * spreadX + extra

        // Right-aligned labels go at the levels' right end, clamped to the range from 0 to the
        // column edge.
        chartCanvasWidth = if (xEnd > chartCanvasWidth) chartCanvasWidth else (if (xEnd < xStart) xStart else xEnd)

        val off = 4f * density
        canvas.drawText("0", chartCanvasWidth, mappedPoints[1] - off, paint)
        canvas.drawText("23.6", chartCanvasWidth, mappedPoints[1] - 0.236f * diffY - off, paint)
        canvas.drawText("38.2", chartCanvasWidth, mappedPoints[1] - 0.382f * diffY - off, paint)
        canvas.drawText("50.0", chartCanvasWidth, mappedPoints[1] - 0.5f * diffY - off, paint)
        canvas.drawText("61.8", chartCanvasWidth, mappedPoints[1] - 0.618f * diffY - off, paint)
        canvas.drawText("78.6", chartCanvasWidth, mappedPoints[1] - 0.786f * diffY - off, paint)
        canvas.drawText("100", chartCanvasWidth, mappedPoints[1] - diffY - off, paint)
        canvas.drawText("127.2", chartCanvasWidth, mappedPoints[1] - 1.272f * diffY - off, paint)

        var a = 1.0f
        var b = 1.618f
        while (b < 20f) {
            // The text is Float.toString of 100 times the ratio, with no rounding to one decimal
            // like the fixed labels.
            canvas.drawText((100f * b).toString(), chartCanvasWidth, mappedPoints[1] - b * diffY - off, paint)
            val c = a + b
            a = b
            b = c
        }

        canvas.translate(0f, -diffY)
    }
}
