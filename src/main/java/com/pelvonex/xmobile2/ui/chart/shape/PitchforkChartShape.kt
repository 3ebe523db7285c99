/*
 * Draws four segments from three anchors. They are the P1–P2 segment, a handle at P3 reaching back
 * by half the P1–P2 vector, a matching handle at P3 mirrored about P2, and a cross segment joining
 * the two handle ends. Hit testing rebuilds each segment in data space on one reused
 * LineChartShape and reports the anchor that moves it. Drawing repeats the same arithmetic on
 * pixel coordinates.
 */
package com.pelvonex.xmobile2.ui.chart.shape

import android.graphics.Canvas
import android.graphics.Paint

class PitchforkChartShape(color: Int) : ChartShapeView(color) {

    override fun movePoint(actionPoint: ActionPoint, dataX: Float, dataY: Float) {
        super.movePoint(actionPoint, dataX, dataY)
        // The offset is read after the base move has been applied, so the assignment below yields
        // x2 + (x3 - x2). That equals the current x3, up to float rounding.
        val rightOffsetX = x3 - x2
        val rightOffsetY = y3 - y2
        if (actionPoint == ActionPoint.P2) {
            x3 = x2 + rightOffsetX
            y3 = y2 + rightOffsetY
        }
    }

    override fun hitTest(
        dataX: Float,
        dataY: Float,
        scaleX: Float,
        scaleY: Float,
        density: Float
    ): ActionPoint {
        // Half of the P1-to-P2 vector sets the length of each handle. For example, P1 (0,0) and P2
        // (10,4) give (5,2).
        val leftHalfX = (x2 - x1) * 0.5f
        val leftHalfY = (y2 - y1) * 0.5f
        val rightOffsetX = x3 - x2
        val rightOffsetY = y3 - y2

        val lineShape = LineChartShape(0)
        lineShape.movePoint(ActionPoint.P1, x1, y1)
        lineShape.movePoint(ActionPoint.P2, x2, y2)
        // Results on the first segment map directly onto this shape's P1, P2 or CENTER.
        val knotHit = lineShape.hitTest(dataX, dataY, scaleX, scaleY, density)
        if (knotHit != ActionPoint.NONE) {
            return knotHit
        }

        lineShape.movePoint(ActionPoint.P1, x3, y3)
        // This is the handle starting at P3, and any hit on it moves P3.
        lineShape.movePoint(ActionPoint.P2, x3 - leftHalfX, y3 - leftHalfY)
        if (lineShape.hitTest(dataX, dataY, scaleX, scaleY, density) != ActionPoint.NONE) {
            return ActionPoint.P3
        }

        // The mirrored handle starts at 2·P2 − P3. For example, P2 (10,4) and P3 (14,8) put it at
        // (6,0). A hit on it moves P2.
        lineShape.movePoint(ActionPoint.P1, x3 - rightOffsetX * 2f, y3 - rightOffsetY * 2f)
        lineShape.movePoint(
            ActionPoint.P2,
            x3 - rightOffsetX * 2f - leftHalfX,
            y3 - rightOffsetY * 2f - leftHalfY
        )
        if (lineShape.hitTest(dataX, dataY, scaleX, scaleY, density) != ActionPoint.NONE) {
            return ActionPoint.P2
        }

        // This is the cross segment joining the two handle ends, and a hit on it is also reported
        // as P2.
        lineShape.movePoint(ActionPoint.P1, x3 - leftHalfX, y3 - leftHalfY)
        lineShape.movePoint(
            ActionPoint.P2,
            x3 - rightOffsetX * 2f - leftHalfX,
            y3 - rightOffsetY * 2f - leftHalfY
        )
        return if (lineShape.hitTest(dataX, dataY, scaleX, scaleY, density) == ActionPoint.NONE) {
            ActionPoint.NONE
        } else {
            ActionPoint.P2
        }
    }

    override fun draw(canvas: Canvas, paint: Paint, scaleX: Float, scaleY: Float) {
        super.draw(canvas, paint, scaleX, scaleY)
        paint.isAntiAlias = true
        paint.color = color

        // The same offsets are recomputed from pixel anchors, so the drawn figure matches the
        // shape that hit testing checks.
        val leftHalfX = (pixelX2 - pixelX1) * 0.5f
        val leftHalfY = (pixelY2 - pixelY1) * 0.5f
        val rightOffsetX = pixelX3 - pixelX2
        val rightOffsetY = pixelY3 - pixelY2

        canvas.drawLine(pixelX1, pixelY1, pixelX2, pixelY2, paint)
        canvas.drawLine(pixelX3, pixelY3, pixelX3 - leftHalfX, pixelY3 - leftHalfY, paint)
        canvas.drawLine(
            pixelX3 - rightOffsetX * 2f,
            pixelY3 - rightOffsetY * 2f,
            pixelX3 - rightOffsetX * 2f - leftHalfX,
            pixelY3 - rightOffsetY * 2f - leftHalfY,
            paint
        )
        canvas.drawLine(
            pixelX3 - leftHalfX,
            pixelY3 - leftHalfY,
            pixelX3 - rightOffsetX * 2f - leftHalfX,
            pixelY3 - rightOffsetY * 2f - leftHalfY,
            paint
        )
    }
}
