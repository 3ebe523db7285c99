/*
 * Fills the area between two span arrays segment by segment, in the color of whichever span lies
 * above. Each segment between index i and i + 1 is a quadrilateral unless the spans cross inside
 * it, in which case it is split at the crossing into two triangles of different colors. Drawing
 * happens in pixel space: the canvas scale is undone and coordinates are multiplied by the scales.
 * The supplied Path and the caller's Paint are reset and recolored for every segment.
 */
package com.pelvonex.xmobile2.ui.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import kotlin.math.max

open class IchimokuFillChartSerie(
    private val spanAColor: Int,
    private val spanBColor: Int,
    private val showSpanAFill: Boolean,
    private val showSpanBFill: Boolean,
    private val alpha: Int,
    private val path: Path
) : ChartSerie() {
    override val minIndex = -1
    /**
     * Driven by spanAValues; draw requires spanBValues to have the same length.
     */
    override val maxIndex: Int
        get() = spanAValues.size - 1

    var spanAValues = floatArrayOf()
    var spanBValues = floatArrayOf()

    override fun draw(
        context: Context,
        canvas: Canvas,
        matrix: FloatArray,
        paint: Paint,
        startIndex: Int,
        endIndex: Int,
        minY: Float, // visible range min
        maxY: Float, // visible range max
    ) {
        require(spanAValues.size == spanBValues.size)

        val start = max(minIndex, startIndex)

        val scaleX = matrix[Matrix.MSCALE_X]
        val scaleY = matrix[Matrix.MSCALE_Y]

        canvas.save()
        canvas.scale(1 / scaleX, 1 / scaleY)

        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        // Stops one short of endIndex because each segment also reads i + 1.
        for (i in start until endIndex) {
            when {
                // Span A above at i and below at i + 1: A's color fills the part before the
                // crossing, B's the part after.
                spanAValues[i] > spanBValues[i] && spanAValues[i + 1] < spanBValues[i + 1] -> {
                    drawCrossingFill(
                        i,
                        spanAColor, showSpanAFill,
                        spanBColor, showSpanBFill,
                        scaleX, scaleY, paint, canvas
                    )
                }

                spanAValues[i] < spanBValues[i] && spanAValues[i + 1] > spanBValues[i + 1] -> {
                    drawCrossingFill(
                        i,
                        spanBColor, showSpanBFill,
                        spanAColor, showSpanAFill,
                        scaleX, scaleY, paint, canvas,
                    )
                }

                else -> {
                    // Covers segments without a strict change of order, including touching or
                    // equal values.
                    drawSimpleFill(i, scaleX, scaleY, paint, canvas)
                }
            }
        }
        canvas.restore()
    }

    private fun drawCrossingFill(
        index: Int,
        color1: Int,
        fillColor1Enable: Boolean,
        color2: Int,
        fillColor2Enable: Boolean,
        scaleX: Float,
        scaleY: Float,
        paint: Paint,
        canvas: Canvas
    ) {
        val point = computeCrossing(
            spanAValues[index],
            spanAValues[index + 1],
            spanBValues[index],
            spanBValues[index + 1]
        )
        if (fillColor1Enable) {
            paint.color = color1
            // Alpha is set after the color because setting the color replaces the alpha as well.
            paint.alpha = alpha

            path.reset()
            path.moveTo(index * scaleX, spanAValues[index] * scaleY)
            path.lineTo(index * scaleX, spanBValues[index] * scaleY)
            // index - point.x equals index plus the crossing fraction, since computeCrossing
            // returns that fraction negated.
            path.lineTo((index - point.x) * scaleX, point.y * scaleY)
            canvas.drawPath(path, paint)
        }

        if (fillColor2Enable) {
            paint.color = color2
            paint.alpha = alpha
            path.reset()
            path.moveTo((index + 1) * scaleX, spanAValues[index + 1] * scaleY)
            path.lineTo((index + 1) * scaleX, spanBValues[index + 1] * scaleY)
            path.lineTo((index - point.x) * scaleX, point.y * scaleY)
            canvas.drawPath(path, paint)
        }
    }

    private fun computeCrossing(a1: Float, a2: Float, b1: Float, b2: Float): PointF {
        // Solves a1 + t(a2 - a1) = b1 + t(b2 - b1) and returns -t with the crossing value.
        // Example: a going 3 to 1 and b going 1 to 3 give p = -0.5 and y = 2, a crossing halfway
        // at value 2.
        val p = (a1 - b1) / ((a2 - a1) - (b2 - b1))
        val y = (((a2 - a1) * b1) - ((b2 - b1) * a1)) / ((a2 - a1) - (b2 - b1))
        return PointF(p, y)
    }

    private fun drawSimpleFill(index: Int, scaleX: Float, scaleY: Float, paint: Paint, canvas: Canvas) {
        val color: Int
        val fillEnabled: Boolean
        // The color follows whichever span is higher at the segment's right end; ties go to span
        // A.
        if (spanAValues[index + 1] < spanBValues[index + 1]) {
            color = spanBColor
            fillEnabled = showSpanBFill
        } else {
            color = spanAColor
            fillEnabled = showSpanAFill
        }
        if (fillEnabled) {
            paint.color = color
            paint.alpha = alpha
            path.reset()
            path.moveTo(index * scaleX, spanAValues[index] * scaleY)
            path.lineTo(index * scaleX, spanBValues[index] * scaleY)
            path.lineTo((index + 1) * scaleX, spanBValues[index + 1] * scaleY)
            path.lineTo((index + 1) * scaleX, spanAValues[index + 1] * scaleY)
            canvas.drawPath(path, paint)
        }
    }

    override fun getValue(index: Int): Float {
        return spanAValues[index]
    }
}
