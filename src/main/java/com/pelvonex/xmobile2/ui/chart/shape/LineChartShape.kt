/*
 * Implements a two-point trend line whose third anchor always copies the second after a move. Hit
 * testing first rejects touches outside the endpoints' bounding box padded by 30 dp. It then
 * requires the touch to be near the line horizontally or vertically, and finally picks an endpoint
 * handle or the whole line by distance to each end. Drawing joins the first two pixel anchors with
 * antialiasing.
 */
package com.pelvonex.xmobile2.ui.chart.shape

import android.graphics.Canvas
import android.graphics.Paint

import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

class LineChartShape(color: Int) : ChartShapeView(color) {

    override fun movePoint(actionPoint: ActionPoint, dataX: Float, dataY: Float) {
        super.movePoint(actionPoint, dataX, dataY)
        // Keeping P3 equal to P2 means code that reads the third anchor sees the line's end,
        // whichever of the two handles was dragged.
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
        val leftX = min(x1, x2)
        val rightX = max(x1, x2)
        val topY = min(y1, y2)
        val bottomY = max(y1, y2)

        val threshold = 30f * density

        // Each side of the box is tested in screen units, so a touch more than 30 dp beyond the
        // endpoints on any axis misses at once.
        if ((leftX - dataX) * scaleX > threshold) return ActionPoint.NONE
        if ((dataX - rightX) * scaleX > threshold) return ActionPoint.NONE
        if ((topY - dataY) * scaleY > threshold) return ActionPoint.NONE
        if ((dataY - bottomY) * scaleY > threshold) return ActionPoint.NONE

        // Points on the line at the touched y and at the touched x
        val lineY = x1 + (x2 - x1) * (dataY - y1) / (y2 - y1)
        // lineY is the x where the line reaches the touched y, and lineX is the y where it reaches
        // the touched x. That is why each one is compared with the opposite touch coordinate
        // below.
        val lineX = y1 + (y2 - y1) * (dataX - x1) / (x2 - x1)

        val distanceToLineY = abs(dataX - lineY) * scaleX
        val distanceToLineX = abs(dataY - lineX) * scaleY

        val lineLength = hypot(((x2 - x1) * scaleX).toDouble(), ((y2 - y1) * scaleY).toDouble())
        // The grab radius around each endpoint is a quarter of the on-screen length. A 200 px line
        // gives a 50 px radius at each end, and touches in the middle move the whole line.
        val outerDistance2 = lineLength / 4.0f

        val distanceToP1 = hypot(((dataX - x1) * scaleX).toDouble(), ((dataY - y1) * scaleY).toDouble())
        val distanceToP2 = hypot(((dataX - x2) * scaleX).toDouble(), ((dataY - y2) * scaleY).toDouble())

        // The touch is rejected only when both the horizontal and the vertical gap to the line
        // exceed 30 dp, so steep and shallow lines both stay easy to hit.
        if (distanceToLineY > threshold && distanceToLineX > threshold) return ActionPoint.NONE

        if (distanceToP1 > outerDistance2 && distanceToP2 > outerDistance2) {
            return ActionPoint.CENTER
        } else {
            // When both endpoint distances are equal, P2 is chosen.
            if (distanceToP1 < distanceToP2) {
                return ActionPoint.P1
            } else {
                return ActionPoint.P2
            }
        }
    }

    override fun draw(canvas: Canvas, paint: Paint, scaleX: Float, scaleY: Float) {
        super.draw(canvas, paint, scaleX, scaleY)
        paint.isAntiAlias = true
        paint.color = color
        canvas.drawLine(pixelX1, pixelY1, pixelX2, pixelY2, paint)
    }

    companion object
}
