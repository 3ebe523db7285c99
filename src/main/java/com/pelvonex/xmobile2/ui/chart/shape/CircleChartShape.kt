/*
 * Draws an ellipse annotation whose bounding box spans P1 and P2, while P3 is kept as a copy of
 * P2. hitTest widens that box by a touch margin and rejects touches outside the inscribed ellipse.
 * It then picks a point handle or the whole shape by pixel distance. draw fills the oval with a
 * faint tint and then strokes its outline.
 */
package com.pelvonex.xmobile2.ui.chart.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

class CircleChartShape(color: Int) : ChartShapeView(color) {

    /**
     * Reused on every draw instead of allocating a rectangle per frame.
     */
    private val bounds = RectF()

    /**
     * Moving P2 or P3 copies it onto the other, so after any move through here the two match.
     */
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
        val minX = min(x1, x2)
        val maxX = max(x1, x2)
        val minY = min(y1, y2)
        val maxY = max(y1, y2)

        // Touch margin of 24 dp, converted to data units on each axis so the box grows by the same
        // pixel amount both ways.
        val broad = 24f * density
        val broadXU = broad / pixPerCol
        val broadYU = broad / pixPerVal
        val left = minX - broadXU
        val right = maxX + broadXU
        val top = minY - broadYU
        val bottom = maxY + broadYU

        if (x < left || x > right || y < top || y > bottom) {
            return ActionPoint.NONE
        }

        // Ellipse test against the widened bounding box
        val a = (right - left) / 2f
        val b = (bottom - top) / 2f
        val centerX = (left + right) * 0.5f
        val centerY = (top + bottom) * 0.5f
        val x2f = x - centerX
        val y2f = y - centerY
        // Normalized ellipse equation. Values above 1 lie outside the ellipse inscribed in the
        // widened box, such as near its corners.
        val eq = (x2f / a * (x2f / a)) + (y2f / b * (y2f / b))

        if (eq > 1f) {
            return ActionPoint.NONE
        }

        // The threshold is a quarter of the pixel distance between P1 and P2. With the points 400
        // px apart, a touch more than 100 px from both returns CENTER, and one 50 px from P1
        // returns P1. Equal distances go to P2.
        val distanceBetweenPoints =
            hypot(((x2 - x1) * pixPerCol).toDouble(), ((y2 - y1) * pixPerVal).toDouble()) / 4f
        val dx = hypot(((x - x1) * pixPerCol).toDouble(), ((y - y1) * pixPerVal).toDouble())
        val dx2 = hypot(((x - x2) * pixPerCol).toDouble(), ((y - y2) * pixPerVal).toDouble())
        if (dx > distanceBetweenPoints && dx2 > distanceBetweenPoints) {
            return ActionPoint.CENTER
        }
        return if (dx < dx2) {
            ActionPoint.P1
        } else {
            ActionPoint.P2
        }
    }

    override fun draw(canvas: Canvas, paint: Paint, scaleX: Float, scaleY: Float) {
        super.draw(canvas, paint, scaleX, scaleY)

        // min and max give a valid rectangle whichever corner P1 is.
        val left = min(pixelX1, pixelX2)
        val top = min(pixelY1, pixelY2)
        val right = max(pixelX1, pixelX2)
        val bottom = max(pixelY1, pixelY2)

        bounds[left, top, right] = bottom

        paint.isAntiAlias = true
        // Keeps the shape's RGB but forces alpha to 0x20 for a faint fill, drawn before the
        // full-colour outline.
        paint.color = 0x20000000 or (color and 0x00FFFFFF)
        paint.style = Paint.Style.FILL
        canvas.drawOval(bounds, paint)

        paint.color = color
        paint.style = Paint.Style.STROKE
        canvas.drawOval(bounds, paint)
    }
}
