/*
 * Draws a channel of two parallel segments. The first runs from P1 to P2, and the second starts at
 * P3 and is offset by the same vector. Hit testing builds both segments in data space on throwaway
 * LineChartShape instances, and drawing builds them in pixels. The top segment is checked first,
 * so it wins where the two overlap.
 */
package com.pelvonex.xmobile2.ui.chart.shape

import android.graphics.Canvas
import android.graphics.Paint

class ParallelChannelChartShape(color: Int) : ChartShapeView(color) {

    override fun hitTest(
        dataX: Float,
        dataY: Float,
        scaleX: Float,
        scaleY: Float,
        density: Float
    ): ActionPoint {
        // The colour does not matter here, because this shape is only hit tested and never drawn.
        val topShape = LineChartShape(0)
        topShape.movePoint(ActionPoint.P1, x1, y1)
        topShape.movePoint(ActionPoint.P2, x2, y2)
        val topHit = topShape.hitTest(dataX, dataY, scaleX, scaleY, density)
        if (topHit != ActionPoint.NONE) {
            return topHit
        }

        val bottomShape = LineChartShape(0)
        bottomShape.movePoint(ActionPoint.P1, x3, y3)
        bottomShape.movePoint(ActionPoint.P2, x3 + x2 - x1, y3 + y2 - y1)
        val bottomHit = bottomShape.hitTest(dataX, dataY, scaleX, scaleY, density)

        return if (bottomHit == ActionPoint.NONE) {
            ActionPoint.NONE
        } else if (bottomHit == ActionPoint.P1) {
            ActionPoint.P3
        } else {
            bottomHit
        }
    }

    override fun draw(canvas: Canvas, paint: Paint, scaleX: Float, scaleY: Float) {
        super.draw(canvas, paint, scaleX, scaleY)
        paint.isAntiAlias = true
        paint.color = color
        canvas.drawLine(pixelX1, pixelY1, pixelX2, pixelY2, paint)
        canvas.drawLine(pixelX3, pixelY3, pixelX3 + pixelX2 - pixelX1, pixelY3 + pixelY2 - pixelY1, paint)
    }
}
