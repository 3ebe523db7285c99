/*
 * Implements an axis-aligned rectangle with opposite corners at P1 and P2, and P3 kept equal to P2
 * after every move. Hit testing accepts touches inside the rectangle padded by 24 dp. It then
 * picks a corner or the whole shape by distance to P1 and P2. Drawing fills the pixel rectangle
 * with a faint tint and outlines it in the full colour.
 */
package com.pelvonex.xmobile2.ui.chart.shape

import android.graphics.Canvas
import android.graphics.Paint

import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

class RectangleChartShape(color: Int) : ChartShapeView(color) {

    override fun movePoint(actionPoint: ActionPoint, dataX: Float, dataY: Float) {
        super.movePoint(actionPoint, dataX, dataY)
        // As in LineChartShape, P2 and P3 name the same corner after a drag of either one.
        if (actionPoint == ActionPoint.P2) {
            x3 = x2
            y3 = y2
        } else if (actionPoint == ActionPoint.P3) {
            x2 = x3
            y2 = y3
        }
    }

    override fun hitTest(
        dataX: Float,
        dataY: Float,
        scaleX: Float,
        scaleY: Float,
        density: Float
    ): ActionPoint {
        val threshold = 24f * density
        // Dividing the screen threshold by the scale turns it into data units. For example, 48 px
        // at 4 px per unit pads each side by 12 units.
        val outerLeft = min(x1, x2) - threshold / scaleX
        val outerRight = max(x1, x2) + threshold / scaleX
        val outerTop = min(y1, y2) - threshold / scaleY
        val outerBottom = max(y1, y2) + threshold / scaleY

        if (dataX < outerLeft) return ActionPoint.NONE
        if (dataX > outerRight) return ActionPoint.NONE
        if (dataY < outerTop) return ActionPoint.NONE
        if (dataY > outerBottom) return ActionPoint.NONE

        val lineLength = hypot(((x2 - x1) * scaleX).toDouble(), ((y2 - y1) * scaleY).toDouble())
        // The corner grab radius is a quarter of the on-screen diagonal. Only P1 and P2 have
        // handles, so touches away from both move the whole rectangle.
        val outerDistance2 = lineLength / 4.0f

        val distanceToP1 = hypot(((dataX - x1) * scaleX).toDouble(), ((dataY - y1) * scaleY).toDouble())
        val distanceToP2 = hypot(((dataX - x2) * scaleX).toDouble(), ((dataY - y2) * scaleY).toDouble())

        return if (distanceToP1 > outerDistance2 && distanceToP2 > outerDistance2) {
            ActionPoint.CENTER
        } else if (distanceToP1 < distanceToP2) {
            ActionPoint.P1
        } else {
            ActionPoint.P2
        }
    }

    override fun draw(canvas: Canvas, paint: Paint, scaleX: Float, scaleY: Float) {
        super.draw(canvas, paint, scaleX, scaleY)

        // Min and max order the corners, so the rectangle draws the same whichever way it was
        // dragged.
        val left = min(pixelX1, pixelX2)
        val top = min(pixelY1, pixelY2)
        val right = max(pixelX1, pixelX2)
        val bottom = max(pixelY1, pixelY2)
        paint.isAntiAlias = false

        // Keeps the colour's RGB and replaces its alpha with 0x20, about 12.5% opacity, for the
        // fill.
        paint.color = 0x20000000 or (0xFFFFFF and color)
        paint.style = Paint.Style.FILL
        canvas.drawRect(left, top, right, bottom, paint)

        paint.color = color
        paint.style = Paint.Style.STROKE
        canvas.drawRect(left, top, right, bottom, paint)
    }
}
