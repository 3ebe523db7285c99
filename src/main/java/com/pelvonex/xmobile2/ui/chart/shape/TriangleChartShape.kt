/*
 * Implements a triangle through all three anchors. Hit testing checks each edge with one reused
 * LineChartShape and converts edge handles to this shape's vertices. If no edge is hit, it falls
 * back to vertex proximity and then to an inside test based on cross-product signs. Drawing builds
 * a closed path in pixels, fills it with a faint tint and strokes it in the full colour.
 */
package com.pelvonex.xmobile2.ui.chart.shape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

import kotlin.math.hypot

class TriangleChartShape(color: Int) : ChartShapeView(color) {

    /**
     * One Path is reset and refilled on every draw instead of being allocated each time.
     */
    private val path = Path()

    private fun buildPath(px1: Float, py1: Float, px2: Float, py2: Float, px3: Float, py3: Float): Path {
        path.reset()
        path.moveTo(px1, py1)
        path.lineTo(px2, py2)
        path.lineTo(px3, py3)
        path.close()
        return path
    }

    private fun orientation(px1: Float, py1: Float, px2: Float, py2: Float, px3: Float, py3: Float): Float {
        // Returns twice the signed area of the three points. Its sign tells which side of the line
        // through the last two points the first point lies on, and it is 0 when they are
        // collinear.
        return (px1 - px3) * (py2 - py3) - (px2 - px3) * (py1 - py3)
    }

    override fun hitTest(
        dataX: Float,
        dataY: Float,
        scaleX: Float,
        scaleY: Float,
        density: Float
    ): ActionPoint {
        val lineShape = LineChartShape(0)

        lineShape.movePoint(ActionPoint.P1, x1, y1)
        lineShape.movePoint(ActionPoint.P2, x2, y2)
        // Results on edge P1–P2 map straight through to this shape's anchors.
        val sideHit12 = lineShape.hitTest(dataX, dataY, scaleX, scaleY, density)
        if (sideHit12 != ActionPoint.NONE) {
            return sideHit12
        }

        lineShape.movePoint(ActionPoint.P1, x2, y2)
        lineShape.movePoint(ActionPoint.P2, x3, y3)
        val sideHit23 = lineShape.hitTest(dataX, dataY, scaleX, scaleY, density)
        if (sideHit23 != ActionPoint.NONE) {
            // On edge P2–P3 the edge's own P1 is this shape's P2. A P2 or CENTER result on that
            // edge is reported as P3.
            return if (sideHit23 != ActionPoint.P1) ActionPoint.P3 else ActionPoint.P2
        }

        lineShape.movePoint(ActionPoint.P1, x3, y3)
        lineShape.movePoint(ActionPoint.P2, x1, y1)
        val sideHit31 = lineShape.hitTest(dataX, dataY, scaleX, scaleY, density)
        if (sideHit31 != ActionPoint.NONE) {
            // On edge P3–P1 the edge's own P1 is this shape's P3. Any other result, including
            // CENTER, is reported as P1.
            return if (sideHit31 == ActionPoint.P1) ActionPoint.P3 else ActionPoint.P1
        }

        // The touch lies inside the triangle when it is on the same side of all three edges
        val areaSign1 = if (orientation(dataX, dataY, x1, y1, x2, y2) < 0f) 1 else 0
        // Each flag is 1 when the touch is on the negative side of an edge. All three flags are
        // equal inside the triangle whichever way its vertices wind. An orientation of exactly 0
        // counts as flag 0.
        val areaSign2 = if (orientation(dataX, dataY, x2, y2, x3, y3) < 0f) 1 else 0
        val areaSign3 = if (orientation(dataX, dataY, x3, y3, x1, y1) < 0f) 1 else 0

        // The threshold is in screen pixels and the distances are scaled, so the vertex radius
        // stays 24 dp at any zoom.
        val threshold = 24f * density
        val radius = threshold.toDouble()
        val distance1 = hypot(((dataX - x1) * scaleX).toDouble(), ((dataY - y1) * scaleY).toDouble())
        val distance2 = hypot(((dataX - x2) * scaleX).toDouble(), ((dataY - y2) * scaleY).toDouble())
        val distance3 = hypot(((dataX - x3) * scaleX).toDouble(), ((dataY - y3) * scaleY).toDouble())

        // This is reached only after every edge test misses. Vertex proximity wins over the inside
        // test, and ties between nearest vertices fall through to P3.
        return if (distance1 < radius || distance2 < radius || distance3 < radius) {
            if (distance1 < distance2 && distance1 < distance3) {
                ActionPoint.P1
            } else if (distance2 < distance1 && distance2 < distance3) {
                ActionPoint.P2
            } else {
                ActionPoint.P3
            }
        } else if (areaSign1 == areaSign2 && areaSign2 == areaSign3) {
            ActionPoint.CENTER
        } else {
            ActionPoint.NONE
        }
    }

    override fun draw(canvas: Canvas, paint: Paint, scaleX: Float, scaleY: Float) {
        super.draw(canvas, paint, scaleX, scaleY)

        val trianglePath = buildPath(pixelX1, pixelY1, pixelX2, pixelY2, pixelX3, pixelY3)
        paint.isAntiAlias = true

        // The fill uses the colour's RGB with alpha 0x20, and the stroke below uses the full
        // colour.
        paint.color = 0x20000000 or (0xFFFFFF and color)
        paint.style = Paint.Style.FILL
        canvas.drawPath(trianglePath, paint)

        paint.color = color
        paint.style = Paint.Style.STROKE
        canvas.drawPath(trianglePath, paint)
    }
}
